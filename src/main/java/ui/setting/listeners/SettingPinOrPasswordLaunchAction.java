/*
 * Zero-argument action that picks the next screen from the stored PIN. An empty PIN opens the PIN
 * screen, and any stored PIN opens the password screen with an extra set to 1. The chosen screen
 * is started with a plain startActivity, so no result returns to the settings activity.
 */
package ui.setting.listeners;

import android.content.Intent;

import com.fx.dual.messenger.ui.password.PasswordActivity;
import com.fx.dual.messenger.ui.pin.PinActivity;
import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingPinOrPasswordLaunchAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingActivity activity;

    public SettingPinOrPasswordLaunchAction(SettingActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Intent intent;
        // Without a stored PIN the user creates one; otherwise the password screen is shown first.
        if (PrefManager.instance.getPin().length() == 0) {
            intent = new Intent(this.activity, PinActivity.class);
        } else {
            intent = (new Intent(this.activity, PasswordActivity.class)).putExtra("com.fx.dual.messenger.ui.password.MOVE_MAIN_KEY", 1);
            Intrinsics.checkNotNullExpressionValue(intent, "{\n                    Intent(this@SettingActivity, PasswordActivity::class.java)\n                        .putExtra(PasswordActivity.MODE_KEY, 1)\n                }");
        }

        // Both branches reach this call, so exactly one screen is started per invocation.
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
