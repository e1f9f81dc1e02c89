/*
 * Callable-like interface whose call returns a ListenableFuture of the result and may throw.
 */
package o;

public interface ValueCallable<V> {

	ListenableFuture<V> call() throws Exception;

}
