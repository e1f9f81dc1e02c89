/*
 * Function from an input to a ListenableFuture of the output, allowed to throw any Exception.
 */
package o;

public interface ValueFunction<I, O> {

	ListenableFuture<O> apply(final I input) throws Exception;

}
