/*
 * Activity-result callback that sets the settings PIN switch from the returned result code.
 * RESULT_OK turns the switch on, and any other code, including a cancelled screen, turns it off.
 * Unlike the switch-state callback, it does not write the enabled preference.
 */
package ui.setting.listeners;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import app.base.BaseActivity;
import app.ui.binding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingResultSwitchCallback implements ActivityResultCallback {
    public final SettingActivity activity;

    public SettingResultSwitchCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        BaseActivity activity = this.activity;
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivitySettingBinding binding = (ActivitySettingBinding) activity.binding;
        SwitchCompat switchView;
        // When the activity's binding is null, no switch is found and the result is dropped
        // without effect.
        if (binding == null) {
            switchView = null;
        } else {
            switchView = binding.switchPin;
        }

        if (switchView != null) {
            switchView.setChecked(result.getResultCode() == Activity.RESULT_OK);
        }

    }
}
