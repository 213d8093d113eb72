package com.fx.dual.messenger.utils.password;

import e.r.f_2;
import e.r.g_2;
import e.r.m_2;
import e.r.s;

/**
 * Routes lifecycle events to PasswordUtils. Only ON_START is handled, and calls with onAny set are
 * ignored.
 */
public class PasswordUtils_LifecycleAdapter implements f_2 {
    public final PasswordUtils owner;

    public PasswordUtils_LifecycleAdapter(PasswordUtils passwordUtils) {
        this.owner = passwordUtils;
    }

    @Override
    public void a(m_2 source, g_2.a event, boolean onAny, s logger) {
        boolean shouldCall = false;
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == g_2.a.ON_START) {
                // With no logger, onStart always runs. With a logger, it runs only when logger.a
                // accepts the call.
                if (!hasLogger || logger.a("onStart", 1)) {
                    shouldCall = true;
                }
                if (shouldCall) {
                    this.owner.onStart();
                }
            }
        }
    }
}
