package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;

/**
 * Opens SettingActivity with startActivity. No result is expected back from it.
 */
public final class OpenSettingAction extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
        return l.n_2.a;
    }

    public OpenSettingAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
