/*
 * Activity-result callback that ignores the result code and instead syncs the settings PIN switch
 * with stored state. The switch is turned on exactly when a non-empty PIN exists, and the
 * enabled-password preference is then written from the switch. With a null binding nothing
 * changes.
 */
package ui.setting.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;

import app.base.BaseActivity;
import app.ui.binding.ActivitySettingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchStateCallback implements ActivityResultCallback {
    public final SettingActivity activity;

    public SettingSwitchStateCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        BaseActivity activity = this.activity;
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivitySettingBinding binding = (ActivitySettingBinding) activity.binding;
        if (binding != null) {
            PrefManager prefManager = PrefManager.instance;
            // The switch is on only when a PIN is stored.
            binding.switchPin.setChecked(prefManager.getPin().length() > 0);
            // Reading back from the switch after setting it keeps the preference and the switch
            // equal; for example, an empty PIN gives an unchecked switch and stores false.
            prefManager.setEnablePassword(binding.switchPin.isChecked());
        }

    }
}
