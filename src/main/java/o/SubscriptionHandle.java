package o;

/**
 * Handle an Observer receives in onSubscribe; it cancels the subscription.
 */
public interface SubscriptionHandle {
    void dispose();

    boolean isDisposed();
}
