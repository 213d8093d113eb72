package ui.setting.listeners;

import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;

import app.base.BaseActivity;
import app.ui.binding.SwitchBinding;

import l.u.c.j_2;

public final class SettingSwitchStateCallback implements e.a.e.b {
    public final SettingActivity $activity;

    public SettingSwitchStateCallback(SettingActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void a(Object value) {
        BaseActivity activity = this.$activity;
        e.a.e.a result = (e.a.e.a) value;
        int state = SettingActivity.INITIAL_STATE;
        j_2.e(activity, "this$0");
        SwitchBinding binding = (SwitchBinding) activity.binding;
        // With no binding the result is ignored and nothing is saved.
        if (binding != null) {
            PrefManager prefManager = PrefManager.instance;
            prefManager.getPin2().length();
            // The switch is on only when a PIN is stored.
            binding.switchView.setChecked(prefManager.getPin2().length() > 0);
            // Saved from the switch just set, so the password flag is enabled only when a PIN
            // exists, whatever the result was.
            prefManager.setEnablePassword(binding.switchView.isChecked());
        }

    }
}
