package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.browser.PrivateBrowserActivity;
import com.fx.dual.messenger.ui.main.MainActivity;

/**
 * Starts PrivateBrowserActivity with startActivity, so no result returns to MainActivity.
 */
public final class OpenPrivateBrowserAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        this.activity.startActivity(new Intent(this.activity, PrivateBrowserActivity.class));
        return l.n_2.a;
    }

    public OpenPrivateBrowserAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
