/*
 * Callback for a cancellable operation: it gets a cancel handle on attach, then a result, an error
 * or a cancellation.
 */
package o;

public interface CancellableResultCallback<T> {
    void onAttach(CancelHandle cancellable);

    void onCancel();

    boolean onError(Throwable th);

    void onResult(T result);
}
