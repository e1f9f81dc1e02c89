/*
 * Redeclares StreamSubscriber's onSubscribe with a SubscriptionHandle parameter, adding no other
 * members.
 */
package common;

public interface FlowSubscriber<T> extends StreamSubscriber<T> {
    @Override
    void onSubscribe(SubscriptionHandle subscription);
}
