package com.fx.dual.messenger.utils.password;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.ui.splash.SplashActivity;
import com.fx.dual.messenger.utils.PrefManager;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import app.pin.PinDialogFragment;

import e.o.b.a;
import e.o.b.c0;
import e.o.b.m_2;
import e.o.b.p_2;
import e.r.g_2;
import e.r.l_2;
import e.r.v;
import e.r.w;

/**
 * Shows a PIN dialog whenever the app comes to the foreground. The activity lifecycle callbacks
 * keep currentActivity pointing at the last started or resumed activity.
 */
public final class PasswordUtils implements l_2, Application.ActivityLifecycleCallbacks {
    public static final PasswordUtils Companion = null;
    @SuppressLint({"StaticFieldLeak"})
    public static final PasswordUtils instance = new PasswordUtils();
    public Application application;
    public Activity currentActivity;

    // Shows the PIN dialog when the app comes to the foreground and the password is enabled
    @v(g_2.a.ON_START)
    public final void onStart() {
        boolean shouldLock;
        Activity activity = this.currentActivity;
        // No lock is shown over the password, splash or subscription screens, when no activity is
        // tracked, or when the password is turned off.
        if (!(activity instanceof PasswordActivity) && !(activity instanceof SplashActivity) && !(activity instanceof SubscriptionActivity) && activity != null && PrefManager.instance.getEnablePassword()) {
            shouldLock = true;
        } else {
            shouldLock = false;
        }
        if (shouldLock) {
            Activity activity2 = this.currentActivity;
            // A fragment is never added to an activity that is already finishing.
            if (!activity2.isFinishing()) {
                Activity activity3 = this.currentActivity;
                p_2 fragmentActivity = null;
                if (activity3 instanceof p_2) {
                    fragmentActivity = (p_2) activity3;
                }
                if (fragmentActivity != null) {
                    c0 fragmentManager = fragmentActivity.q();
                    if (fragmentManager != null) {
                        // A fragment already present under "Tag" is looked up first, so the new
                        // dialog can take the same tag without stacking on an old one.
                        m_2 fragment = fragmentManager.I("Tag");
                        e.o.b.l_2 existingDialog = fragment instanceof e.o.b.l_2 ? (e.o.b.l_2) fragment : null;
                        if (existingDialog != null) {
                            existingDialog.B0(false, false);
                        }
                        e.o.b.l_2 pinDialogFragment = new PinDialogFragment();
                        pinDialogFragment.p0 = false;
                        Dialog dialog = pinDialogFragment.u0;
                        if (dialog != null) {
                            // The dialog is made non-cancelable, so back presses and outside taps
                            // cannot skip the PIN.
                            dialog.setCancelable(false);
                        }
                        pinDialogFragment.w0 = false;
                        pinDialogFragment.x0 = true;
                        a transaction = new a(fragmentManager);
                        transaction.f(0, pinDialogFragment, "Tag", 1);
                        transaction.e(false);
                    }
                }
            }
        }
    }

    public static final PasswordUtils getInstance() {
        return instance;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not current. onStart then skips
        // the lock until another activity starts or resumes.
        this.currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Call this once with the application. Without it, currentActivity is never set and onStart
     * never shows the dialog.
     */
    public final void register(Application myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        w.w.f.a(this);
    }
}
