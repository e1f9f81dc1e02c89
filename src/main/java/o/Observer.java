package o;

/**
 * Receives push-based notifications of emitted items.
 *
 * @param <T> the value type
 */
public interface Observer<T> {

    /**
     * Called when the subscription starts.
     *
     * @param subscription the subscription reference
     */
    void onSubscribe(SubscriptionHandle subscription);

    /**
     * Receives the next emitted item.
     *
     * @param t the emitted item
     */
    void onNext(T t);

    /**
     * Notifies that the sequence has ended with an error.
     *
     * @param throwable the error
     */
    void onError(Throwable throwable);

    /**
     * Notifies that the sequence has completed.
     */
    void onComplete();
}
