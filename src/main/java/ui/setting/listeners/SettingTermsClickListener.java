/*
 * Click handler that opens a fixed terms-of-service web page with an ACTION_VIEW intent, leaving
 * the choice of viewing app to the system.
 */
package ui.setting.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingTermsClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingTermsClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The page address is hard-coded and does not depend on the package name or any stored
        // setting.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/Terms_of_service")));
    }
}
