/*
 * Callback contract that receives completion, error and success-with-value notifications for a
 * result.
 */
package o;

public interface CompletableResultCallback<T> {
    void onComplete();

    void onError(Throwable th);

    void onSuccess(T t);
}
