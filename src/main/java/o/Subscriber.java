/*
 * Stream callbacks: a disposable on subscription, each value, completion, and errors.
 */
package o;

import io.reactivex.disposables.Disposable;

public interface Subscriber<T> {
   void onComplete();

   void onError(Throwable error);

   void onNext(T value);

   void onSubscribe(Disposable disposable);
}
