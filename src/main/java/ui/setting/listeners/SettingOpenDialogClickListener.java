package ui.setting.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import l.u.c.j_2;

public final class SettingOpenDialogClickListener implements View.OnClickListener {
    public final SettingActivity $activity;

    public SettingOpenDialogClickListener(SettingActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.$activity;
        int state = SettingActivity.INITIAL_STATE;
        j_2.e(activity, "this$0");
        // The clicked view is ignored, and the whole click is handed to the activity's f_3 field.
        activity.f_3.a();
    }
}
