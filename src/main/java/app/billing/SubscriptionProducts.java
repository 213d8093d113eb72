/*
 * Singleton holding the catalogue of billing products: two subscriptions ("Year", "Monthly") and
 * one in-app item ("Onetime"), built once in the static initializer. getProducts returns that same
 * shared static list on every call, so any caller reads the one instance built at class load.
 */
package app.billing;

import billing.product.IAPProduct;
import billing.product.ProductType;
import billing.purchase.BillingEvent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SubscriptionProducts
        extends BillingEvent {
    public static final SubscriptionProducts INSTANCE = new SubscriptionProducts();

    public static final List<IAPProduct> products;

    static {
        // Only the "Onetime" entry has a subtitle string and a true flag in the fourth argument;
        // the two subscriptions pass null and false there.
        products = CollectionsKt.listOf(new IAPProduct[]{
                new IAPProduct(ProductType.Subscription, "Year", null, false, "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.yearly", null, false, 96),
                new IAPProduct(ProductType.Subscription, "Monthly", null, false, "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.monthly", null, false, 96),
                new IAPProduct(ProductType.InApp, "Onetime", "Limited time offer", true, "dualspace.multispace.dualaccount.multipleaccounts.dualfacebook.onetime", null, false, 96)});
    }

    public List<IAPProduct> getProducts() {
        return products;
    }

}
