package billing.purchase;

import com.android.billingclient.api.SkuDetails;

import billing.product.IAPProduct;

import l.u.b.l_2;
import l.u.c.j_2;
import l.u.c.k_2;

public final class InAppSkuIdMatcher extends k_2 implements l_2 {
    
    public static final InAppSkuIdMatcher instance = new InAppSkuIdMatcher();

    public InAppSkuIdMatcher() {
        super(1);
    }

    @Override
    public Object b(Object o) {
        l.g_2 pair = (l.g_2)o;
        j_2.e(pair, "it");
        return (j_2.a(((IAPProduct)pair.a).skuId , ((SkuDetails)pair.b).b()));
    }
}
