package ui.setting.listeners;

import android.widget.CompoundButton;

import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fx.dual.messenger.utils.PrefManager;

import e.o.b.c0;

import app.framework.core.ads.AdsManager;

import l.u.c.j_2;

public final class SettingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity $activity;

    public SettingCheckedChangeListener(SettingActivity activity) {
        this.$activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        SettingActivity activity = this.$activity;
        int state = SettingActivity.INITIAL_STATE;
        j_2.e(activity, "this$0");
        PrefManager prefManager = PrefManager.instance;
        // Turning the lock on without a stored PIN first sends the user to create one.
        if (!(prefManager.getPin2().length() == 0 ? true : false) || !checked) {
            // Saved directly when the switch is turned off, or when a PIN already exists.
            prefManager.setEnablePassword(checked);
        } else {
            // The shared AdsManager is created on first use.
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager();
            }

            AdsManager adsManager = AdsManager.instance;
            j_2.c(adsManager);
            c0 fragmentManager = activity.q();
            j_2.d(fragmentManager, "supportFragmentManager");
            // The switch state is not saved in this branch. SettingPinLaunchAction is passed to
            // AdsManager.show as the action that opens the PIN screen.
            adsManager.show(fragmentManager, new SettingPinLaunchAction(activity));
        }

    }
}
