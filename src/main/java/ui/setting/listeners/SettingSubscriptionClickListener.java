/*
 * Click handler that opens the subscription screen from the settings activity with an explicit
 * intent, passing no extras and waiting for no result; the clicked view itself is ignored.
 */
package ui.setting.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fx.dual.messenger.ui.setting.SettingActivity;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSubscriptionClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingSubscriptionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }
}
