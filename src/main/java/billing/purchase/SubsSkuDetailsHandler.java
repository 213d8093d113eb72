/*
 * Receives the answer to the subs sku details query sent by BillingManager.onBillingSetupFinished.
 * On an OK response with a list, it pairs subscription products with their store details and
 * stores the details in each product. It then appends the products to the manager's list and has
 * the manager sort, de-duplicate and publish. A non-OK code or a null list changes nothing.
 */
package billing.purchase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import billing.product.IAPProduct;

import framework.CollectionExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubsSkuDetailsHandler implements SkuDetailsResponseListener {
    public final BillingManager manager;
    
    public SubsSkuDetailsHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        
        // Code 0 is BillingResponseCode.OK.
        if(result.getResponseCode() == 0) {
            
            if(skuDetailsList != null) {
                List list;
                
                {
                    // pairs each subscription product with the SkuDetails carrying its sku id
                    list = CollectionExtensions.pairsMatching(billingManager.getSubsProducts(), skuDetailsList, SubsSkuIdMatcher.instance);
                }
                
                {
                    // Each pair's product gets its details written in place before being appended,
                    // so only paired products reach the manager's list.
                    Iterable collectionSizeOrDefault = list;
                    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionSizeOrDefault, 10));
                    Iterator pairIterator = collectionSizeOrDefault.iterator();
                    while(pairIterator.hasNext()) {
                        Object item = pairIterator.next();
                        Pair pair = (Pair)item;
                        IAPProduct iAPProduct = (IAPProduct)pair.getFirst();
                        iAPProduct.skuDetails = (SkuDetails)pair.getSecond();
                        destination.add(iAPProduct);
                    }
                    billingManager.products.addAll((List<IAPProduct>)destination);
                }
                // Runs after each subs response, republishing the flow whether or not the inapp
                // response has arrived yet.
                billingManager.sortAndDedupeProducts();
            }
        }
    }
}
