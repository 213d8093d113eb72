/*
 * Click handler for the settings screen that turns any click into a back press. It routes the
 * press through the activity's OnBackPressedDispatcher, so enabled back callbacks get it before
 * the default back behaviour.
 */
package ui.setting.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingBackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        // Throws an exception if the activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The clicked view is ignored, and the whole click is handed to the back dispatcher.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
