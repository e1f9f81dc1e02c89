/*
 * The outcomes a purchase can report, from success through expiry.
 */
package realtime;

public enum PurchaseResult {
    PurchasedSuccessfully,
    Canceled,
    Refunded,
    SubscriptionExpired
}
