/*
 * Zero-argument action that launches the PIN screen through the settings activity's result
 * launcher, so that launcher's registered callback receives the PIN screen's outcome; it returns
 * Unit.
 */
package ui.setting.listeners;

import android.content.Intent;

import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SettingPinLaunchAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public SettingPinLaunchAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.pinResultLauncher.launch(new Intent(this.activity, PinActivity.class));
        return Unit.INSTANCE;
    }
}
