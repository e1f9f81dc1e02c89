/*
 * Receives an RxJava ObservableEmitter on subscription and may throw any exception.
 */
package o;

import io.reactivex.ObservableEmitter;

public interface SubscribeSource<T> {
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
