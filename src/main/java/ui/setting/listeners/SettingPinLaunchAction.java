package ui.setting.listeners;

import android.content.Intent;

import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;

import l.n_2;
import l.u.c.k_2;

public final class SettingPinLaunchAction extends k_2 implements l.u.b.a {
    public final SettingActivity $activity;

    public SettingPinLaunchAction(SettingActivity activity) {
        super(0);
        this.$activity = activity;
    }

    @Override
    public Object d() {
        // Uses pinResultLauncher rather than startActivity, so the PIN screen's result is
        // delivered back to the registered callback.
        this.$activity.pinResultLauncher.a(new Intent(this.$activity, PinActivity.class), null);
        return n_2.a;
    }
}
