/*
 * Handles the PIN-lock switch toggle in settings. Turning it off, or turning it on while a PIN is
 * already stored, only saves the enabled state. Turning it on with no stored PIN calls the ads
 * manager's show with the support fragment manager and an action that opens the PIN screen for a
 * result.
 */
package ui.setting.listeners;

import android.widget.CompoundButton;

import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;

import androidx.fragment.app.FragmentManager;

import app.ads.AdsManager;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedChangeListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PrefManager prefManager = PrefManager.instance;
        // Turning the lock on without a stored PIN first sends the user to create one.
        if (prefManager.getPin().length() != 0 || !checked) {
            prefManager.setEnablePassword(checked);
        } else {
            // The ads manager singleton is created on first use here, so later toggles reuse the
            // same instance.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }

            AdsManager adsManager = AdsManager.instance;
            Intrinsics.checkNotNull(adsManager);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
            adsManager.show(fragmentManager, new SettingPinLaunchAction(activity));
        }

    }
}
