package billing.purchase;

import com.android.billingclient.api.SkuDetails;

import billing.product.IAPProduct;

import framework.CollectionExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import l.u.c.j_2;

public final class InAppSkuDetailsHandler implements f.a.a.a.j_2 {
    public final BillingManager manager;
    
    public InAppSkuDetailsHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void a(f.a.a.a.f_2 result, List skuDetailsList) {
        BillingManager billingManager = this.manager;
        j_2.e(billingManager, "this$0");
        j_2.e(result, "result");
        
        if(result.a == 0) {
            
            if(skuDetailsList != null) {
                List list;
                
                {
                    // pairs each in-app product with the SkuDetails carrying its sku id
                    list = CollectionExtensions.pairsMatching(billingManager.getInAppProducts(), skuDetailsList, InAppSkuIdMatcher.instance);
                }
                
                {
                    Iterable collectionSizeOrDefault = list;
                    Collection destination = new ArrayList(f.i.a.d_2.n(collectionSizeOrDefault, 10));
                    Iterator pairIterator = collectionSizeOrDefault.iterator();
                    while(pairIterator.hasNext()) {
                        Object item = pairIterator.next();
                        l.g_2 pair = (l.g_2)item;
                        IAPProduct iAPProduct = (IAPProduct)pair.a;
                        iAPProduct.skuDetails = (SkuDetails)pair.b;
                        destination.add(iAPProduct);
                    }
                    billingManager.products.addAll((List<IAPProduct>)destination);
                }
                billingManager.sortAndDedupeProducts();
            }
        }
    }
}
