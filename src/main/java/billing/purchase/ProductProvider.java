/*
 * Supplies the app's configured products. BillingManager calls getProducts afresh each time it
 * filters or orders them, so this list's order sets the published order.
 */
package billing.purchase;

import billing.product.IAPProduct;

import java.util.List;

public interface ProductProvider {
    List<IAPProduct> getProducts();
    
}
