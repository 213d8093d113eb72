/*
 * Opens AppActivity from the main activity through its activity result launcher, so the outcome
 * returns to the callback that launcher was registered with instead of being discarded as with a
 * plain start.
 */
package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

import kotlin.Unit;

public final class OpenAppAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        this.activity.activityResultLauncher.launch(new Intent(this.activity, AppActivity.class));
        return Unit.INSTANCE;
    }

    public OpenAppAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
