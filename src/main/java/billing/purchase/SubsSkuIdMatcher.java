/*
 * Predicate used with CollectionExtensions.pairsMatching for the subs details. It takes a Pair of
 * an IAPProduct and a SkuDetails and returns a Boolean that is true when the product's skuId
 * equals the details' sku.
 */
package billing.purchase;

import com.android.billingclient.api.SkuDetails;

import billing.product.IAPProduct;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubsSkuIdMatcher extends Lambda implements Function1 {
    
    public static final SubsSkuIdMatcher instance = new SubsSkuIdMatcher();

    public SubsSkuIdMatcher() {
        super(1);
    }
    
    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair)o;
        Intrinsics.checkNotNullParameter(pair, "it");
        // skuId is never null and areEqual is null-safe, so details with a null sku simply fail to
        // match.
        return (Intrinsics.areEqual(((IAPProduct)pair.getFirst()).skuId , ((SkuDetails)pair.getSecond()).getSku()));
    }
}
