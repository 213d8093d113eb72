/*
 * Stateless lifecycle observer that does nothing on resume, pause, destroy, start or stop: each of
 * these hands the owner to the interface default, which has an empty body in the AndroidX
 * lifecycle library, so registering it has no effect on those events.
 */
package com.fx.dual.messenger.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer; every callback except onCreate forwards to the default of
 * DefaultLifecycleObserver with the owner.
 */
public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
