package app.splash;

import android.app.Activity;
import android.content.DialogInterface;

import com.fx.dual.messenger.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * dialog button listener that finishes the given activity; the button index is ignored, so every
 * button it is attached to closes the screen.
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public FinishOnClickListener(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        int i2 = SplashActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(activity2, "$activity");
        activity2.finish();
    }
}
