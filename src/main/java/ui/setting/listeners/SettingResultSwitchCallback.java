package ui.setting.listeners;

import androidx.appcompat.widget.SwitchCompat;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import app.base.BaseActivity;
import app.ui.binding.SwitchBinding;

import l.u.c.j_2;

/**
 * Only updates the switch from a returned result. Unlike SettingSwitchStateCallback, it saves
 * nothing to PrefManager.
 */
public final class SettingResultSwitchCallback implements e.a.e.b {
    public final SettingActivity $activity;

    public SettingResultSwitchCallback(SettingActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void a(Object value) {
        BaseActivity activity = this.$activity;
        e.a.e.a result = (e.a.e.a) value;
        int state = SettingActivity.INITIAL_STATE;
        j_2.e(activity, "this$0");
        SwitchBinding binding = (SwitchBinding) activity.binding;
        SwitchCompat switchView;
        // No binding means no switch, and the result is dropped.
        if (binding == null) {
            switchView = null;
        } else {
            switchView = binding.switchView;
        }

        // -1 is the RESULT_OK code.
        if (switchView != null) {
            switchView.setChecked(result.a_4 != -1);
        }

    }
}
