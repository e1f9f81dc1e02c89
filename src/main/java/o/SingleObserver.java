/*
 * Callbacks for a single value, for completion without a value, or for an error.
 */
package o;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
   void onComplete();

   void onError(Throwable error);

   void onSubscribe(Disposable disposable);

   void onSuccess(T value);
}
