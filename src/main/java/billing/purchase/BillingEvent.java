/*
 * Declares an empty abstract base type with no fields or methods.
 */
package billing.purchase;

public abstract class BillingEvent {}
