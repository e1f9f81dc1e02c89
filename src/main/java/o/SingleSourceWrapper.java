/*
 * Turns an HttpCall into a reactive source. For each subscriber it runs a copy of the call
 * synchronously, emits the single response, then completes. The disposable handed to the observer
 * cancels that copy. Each emission step checks for disposal first, so nothing reaches a disposed
 * observer.
 */
package o;

import io.reactivex.exceptions.CompositeException;

final class SingleSourceWrapper<T> extends ReactiveSource<HttpResponse<T>> {
    private final HttpCall<T> source;

    SingleSourceWrapper(HttpCall<T> call) {
        this.source = call;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super HttpResponse<T>> observer) {
        // Each subscription works on its own copy, so the stored source call is never executed
        // here.
        HttpCall<T> call = this.source.copy();
        EmitterDisposable emitterDisposable = new EmitterDisposable(call);
        observer.onSubscribe(emitterDisposable);
        if (!emitterDisposable.isDisposed()) {
            boolean terminated = false;
            try {
                HttpResponse<T> response = call.execute();
                if (!emitterDisposable.isDisposed()) {
                    observer.onNext(response);
                }
                if (!emitterDisposable.isDisposed()) {
                    // Set before onComplete, so an exception thrown from onComplete goes to
                    // reportUndeliverable rather than to onError after completion.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                ErrorGuards.checkFatal(error);
                if (terminated) {
                    // The observer has already completed, so the error cannot be delivered to it.
                    ErrorHooks.reportUndeliverable(error);
                } else if (!emitterDisposable.isDisposed()) {
                    try {
                        observer.onError(error);
                    } catch (Throwable innerError) {
                        ErrorGuards.checkFatal(innerError);
                        // When onError itself throws, the original failure and the new one are
                        // reported together.
                        ErrorHooks.reportUndeliverable(new CompositeException(new Throwable[]{error, innerError}));
                    }
                }
            }
        }
    }

    static final class EmitterDisposable implements DisposableHandle {
        /**
         * Volatile because dispose can run on another thread while subscribeActual is reading the
         * flag.
         */
        private volatile boolean disposed;
        private final HttpCall<?> emitter;

        EmitterDisposable(HttpCall<?> call) {
            this.emitter = call;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
            this.emitter.cancel();
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
