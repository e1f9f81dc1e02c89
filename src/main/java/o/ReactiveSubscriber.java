/*
 * Subscriber-style contract for subscription start, error and completion, with no per-item
 * callback.
 */
package o;

import org.reactivestreams.Subscription;

public interface ReactiveSubscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onSubscribe(Subscription subscription);
}
