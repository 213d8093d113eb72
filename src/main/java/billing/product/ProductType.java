/*
 * Separates one-time products from subscriptions; BillingManager filters by it to build the
 * "inapp" and "subs" sku queries.
 */
package billing.product;

public enum  ProductType {
    InApp,
    Subscription,
    
}
