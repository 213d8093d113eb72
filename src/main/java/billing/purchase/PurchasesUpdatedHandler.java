package billing.purchase;

import java.util.List;

import l.u.c.j_2;

public final class PurchasesUpdatedHandler implements f.a.a.a.g_2 {
    public final BillingManager manager;
    
    public PurchasesUpdatedHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(f.a.a.a.f_2 result, List purchases) {
        BillingManager billingManager = this.manager;
        j_2.e(billingManager, "this$0");
        j_2.e(result, "result");
        j_2.e(purchases, "purchases");
        
        billingManager.handleUnacknowledgedPurchases(result, purchases);
    }
}
