/*
 * Click handler that opens the app's own store listing, built by appending the activity's package
 * name to a fixed store address.
 */
package ui.setting.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fx.dual.messenger.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingRateAppClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingRateAppClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Falls back to the web store page when no market app can open the link.
        try {
            // The market-scheme link is tried first. ActivityNotFoundException, thrown when no
            // installed app handles that scheme, switches to the https store page with the same
            // package id. The fallback call is not wrapped, so it throws if nothing handles web
            // links either.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()))));
        } catch (ActivityNotFoundException exception) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName()))));
        }

    }
}
