/*
 * Locks the app behind a PIN dialog when it returns to the foreground. Activity callbacks record
 * the most recently started or resumed activity in currentActivity. The process lifecycle's
 * ON_START event, passed on by the generated adapter, calls onStart, which shows the dialog over
 * that activity if the password setting is on. register must run with the application before
 * either source reports anything; until then currentActivity stays null and onStart shows nothing.
 */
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class PasswordUtils implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static final PasswordUtils Companion = null;
    @SuppressLint({"StaticFieldLeak"})
    public static final PasswordUtils instance = new PasswordUtils();
    public Application application;
    public Activity currentActivity;

    // Shows the PIN dialog when the app comes to the foreground and the password is enabled
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        boolean shouldLock;
        Activity activity = this.currentActivity;
        // Locks only with a current activity, the switch on, and an activity that is not the
        // password, splash or subscription screen; for example, with the switch on and a
        // SplashActivity in front, shouldLock is false and no dialog appears.
        if (!(activity instanceof PasswordActivity) && !(activity instanceof SplashActivity) && !(activity instanceof SubscriptionActivity) && activity != null && PrefManager.instance.getEnablePassword()) {
            shouldLock = true;
        } else {
            shouldLock = false;
        }
        if (shouldLock) {
            if (!activity.isFinishing()) {
                FragmentActivity fragmentActivity = null;
                // Only a FragmentActivity offers a support FragmentManager, so any other activity
                // gets no dialog.
                if (activity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) activity;
                }
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // A dialog already under the same tag is dismissed before the new one is
                        // added, so repeated returns to the foreground leave one PIN dialog
                        // instead of a stack.
                        Fragment fragment = fragmentManager.findFragmentByTag("Tag");
                        DialogFragment existingDialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
                        if (existingDialog != null) {
                            existingDialog.dismiss();
                        }
                        DialogFragment pinDialogFragment = new PinDialogFragment();
                        // A non-cancelable DialogFragment is not closed by the back key or by
                        // touches outside it.
                        pinDialogFragment.setCancelable(false);
                        Dialog dialog = pinDialogFragment.getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        pinDialogFragment.show(fragmentManager, "Tag");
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
        // Clears the reference whenever any activity is destroyed, so onStart finds null and shows
        // nothing until another activity starts or resumes.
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
     * Hooks both event sources to this singleton: activity callbacks keep currentActivity current,
     * and the process lifecycle observer triggers onStart.
     */
    public final void register(Application myApplication) {
        this.application = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
