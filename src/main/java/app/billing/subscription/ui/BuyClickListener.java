/*
 * Turns a buy click into a store purchase: it reads the product chosen in SubscriptionActivity,
 * wraps that product's SkuDetails in BillingFlowParams, and hands them to the BillingClient held
 * by the activity's BillingManager. The click has an effect only after a product with loaded
 * SkuDetails has been selected, and the billing client must be set before the click.
 */
package app.billing.subscription.ui;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import billing.product.IAPProduct;
import billing.purchase.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handler for the buy button: builds purchase parameters for the selected product and starts
 * the store's purchase flow.
 */
public final class BuyClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public BuyClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SubscriptionActivity subscriptionActivity = this.activity;
        int i = SubscriptionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(subscriptionActivity, "this$0");
        IAPProduct product = subscriptionActivity.selectedProduct;
        // A null selectedProduct, as SelectedItemFinder leaves it when no item is flagged, or a
        // product whose SkuDetails are still null, makes the click a no-op with no feedback to the
        // user.
        if (product != null) {
            SkuDetails skuDetails = product.skuDetails;
            if (skuDetails != null) {
                final BillingManager billingManager = subscriptionActivity.billingManager;
                // BillingManager must already exist on the activity; otherwise requireNonNull
                // throws NullPointerException before any purchase parameters are built.
                Objects.requireNonNull(billingManager);
                Intrinsics.checkNotNullParameter(subscriptionActivity, "activity");
                Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
                Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n            .setSkuDetails(skuDetails)\n            .build()");
                // billingClient is a late-set property, so clicking before BillingManager assigns
                // it throws UninitializedPropertyAccessException.
                BillingClient client = billingManager.billingClient;
                if (client == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // The store reports how the flow ended through BillingManager's purchase listener.
                BillingResult billingResult = client.launchBillingFlow(subscriptionActivity, flowParams);
                Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBillingFlow(\n            activity,\n            flowParams\n        )");
            }
        }
    }
}
