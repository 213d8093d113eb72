package billing.purchase;

import com.android.billingclient.api.Purchase;
import com.fxc.foxcode_framework.billing.utils.BillingPref;

import l.u.c.j_2;

public final class AcknowledgeCallback {
    public final BillingManager manager;
    public final Purchase purchase;
    
    public AcknowledgeCallback(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    public final void onAcknowledged(f.a.a.a.f_2 result) {
        BillingManager billingManager = this.manager;
        Purchase purchase = this.purchase;
        
        j_2.e(billingManager, "this$0");
        j_2.e(purchase, "$purchase");
        j_2.e(result, "it");
        int responseCode = result.a;
        if(responseCode == 0) {
            BillingPref.g.e(true);
        }
        else {
            billingManager.acknowledgePurchase(purchase);
        }
    }
}
