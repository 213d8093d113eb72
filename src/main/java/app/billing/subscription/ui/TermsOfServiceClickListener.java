/*
 * Opens a fixed terms-of-service web page when clicked, sending an ACTION_VIEW intent so the
 * system picks the app, usually a browser, that handles the address.
 */
package app.billing.subscription.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public TermsOfServiceClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Terms_of_service"));
        // If no installed app can handle the intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
