/*
 * Controls a subscription: request more items by count, or cancel it.
 */
package common;

public interface SubscriptionControl {
    void cancel();

    void request(long count);
}
