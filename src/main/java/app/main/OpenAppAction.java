package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.app.AppActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

/**
 * Opens AppActivity through the activity's result launcher, so its result returns to MainActivity.
 */
public final class OpenAppAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        this.activity.activityResultLauncher.a(new Intent(this.activity, AppActivity.class), null);
        return l.n_2.a;
    }

    public OpenAppAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
