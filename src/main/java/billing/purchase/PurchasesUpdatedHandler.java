/*
 * Receives the answer to the inapp purchase query in BillingManager.queryPurchases and forwards it
 * to handleUnacknowledgedPurchases, the same path the subs answer takes.
 */
package billing.purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdatedHandler implements PurchasesResponseListener {
    public final BillingManager manager;
    
    public PurchasesUpdatedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        // A null list throws NullPointerException here, so handleUnacknowledgedPurchases never
        // sees one.
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        
        billingManager.handleUnacknowledgedPurchases(result, purchases);
    }
}
