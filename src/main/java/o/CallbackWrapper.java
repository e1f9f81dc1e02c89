/*
 * Adapts an ApiCallback to a ResultCallback. On a successful response, the body goes through a
 * Converter before onSuccess. Unsuccessful responses and transport failures are turned into error
 * objects for onError.
 */
package o;

public final class CallbackWrapper<E, F> implements ApiCallback<E> {
    private final ResultCallback<F> callback;
    private final Converter<E, F> converter;
    /**
     * Shared raw-typed converter that returns the body unchanged, used by the one-argument
     * constructor.
     */
    protected static final Converter IDENTITY_CONVERTER = new IdentityConverter();

    public CallbackWrapper(ResultCallback<F> callback, Converter<E, F> converter) {
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public final void onResponse(ApiCall<E> call, ApiResponse<E> response) {
        // With a null callback the response is silently dropped.
        if (this.callback != null) {
            // Success is judged by the raw response status, not by whether the body is present.
            if (response.rawResponse.isSuccessful()) {
                this.callback.onSuccess(this.converter.extract(response.body));
            } else {
                this.callback.onError(ErrorResponses.fromResponse(response));
            }
        }
    }

    @Override
    public final void onFailure(ApiCall<E> call, Throwable throwable) {
        if (this.callback != null) {
            this.callback.onError(ErrorResponses.fromThrowable(throwable));
        }
    }

    public CallbackWrapper(ResultCallback<F> callback) {
        this(callback, IDENTITY_CONVERTER);
    }

    public interface Converter<E, F> {
        F extract(E e);
    }

    static final class IdentityConverter<E> implements Converter<E, E> {
        IdentityConverter() {
        }

        @Override
        public final E extract(E e) {
            return e;
        }
    }
}
