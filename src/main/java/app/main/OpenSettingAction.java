/*
 * Starts SettingActivity from the held main activity each time it is invoked, without extras or a
 * result, returning Unit to satisfy the no-argument function type.
 */
package app.main;

import android.content.Intent;

import com.fx.dual.messenger.ui.main.MainActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;

import kotlin.Unit;

public final class OpenSettingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        this.activity.startActivity(new Intent(this.activity, SettingActivity.class));
        return Unit.INSTANCE;
    }

    public OpenSettingAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
