/*
 * Generated lifecycle adapter that turns events of the observed owner into calls on PasswordUtils:
 * only an ON_START event outside the on-any pass reaches onStart, and every other event, or any
 * call with onAny true, does nothing.
 */
package com.fx.dual.messenger.utils.password;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PasswordUtils_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The PasswordUtils whose onStart receives the event.
     */
    public final PasswordUtils owner;

    public PasswordUtils_LifecycleAdapter(PasswordUtils passwordUtils) {
        this.owner = passwordUtils;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean shouldCall = false;
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                // With no logger, onStart always runs. With a logger, it runs only when logger.approveCall
                // accepts the call.
                if (!hasLogger || logger.approveCall("onStart", 1)) {
                    shouldCall = true;
                }
                if (shouldCall) {
                    this.owner.onStart();
                }
            }
        }
    }
}
