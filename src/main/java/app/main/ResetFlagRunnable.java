/*
 * A Runnable that resets the main activity's backPressedOnce flag to false when it runs; the
 * caller that posts it decides when that happens.
 */
package app.main;

import com.fx.dual.messenger.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.backPressedOnce = false;
    }
}
