/*
 * Receives the store's answer to one acknowledge request sent by
 * BillingManager.acknowledgePurchase. It marks the user premium in BillingPref only when the
 * answer is OK; any other response code leaves the stored flag unchanged.
 */
package billing.purchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import kotlin.jvm.internal.Intrinsics;

public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final BillingManager manager;
    public final Purchase purchase;
    
    public AcknowledgeCallback(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager billingManager = this.manager;
        Purchase purchase = this.purchase;
        
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(result, "it");
        // Code 0 is BillingResponseCode.OK in the Play Billing library.
        int responseCode = result.getResponseCode();
        if(responseCode == 0) {
            BillingPref.INSTANCE.setPremium(true);
        }
        // a failed acknowledgement is not retried at once: the purchase stays unacknowledged and the
        // next purchase query acknowledges it again
    }
}
