/*
 * Routes a click through the activity's back-press dispatcher, so any enabled
 * OnBackPressedCallback handles it first, and the activity finishes only when no callback takes
 * it.
 */
package app.billing.subscription.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public CloseClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "this$0");
        componentActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
