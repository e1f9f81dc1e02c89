/*
 * Generic task contract that executes a request and reports a typed result or an exception through
 * a Callback, and also exposes a request factory, the result type, cancel and reset.
 */
package o;

public interface UtfEncodingKt<T> {

	void execute(final ExecutionRequest request, final Callback<? super T> successCallback);

	TapOnPosition createRequest();

	Class<T> getType();

	void cancel();

	void reset();

	interface Callback<T> {

		void onSuccess(T result);

		void onError(Exception exception);

	}

}
