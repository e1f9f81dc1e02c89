/*
 * Adapts an EventSource into a CompletionSource: each subscribing CompletionObserver gets its own
 * WrappingSubscriber on the source, which drops items and passes on only onError and onComplete.
 * The wrapper hands itself downstream as the disposable, so disposal reaches the upstream handle
 * received in onSubscribe.
 */
package o;

public final class FlowableWrapper<T> extends CompletionSource {
    final EventSource<T> source;

    public FlowableWrapper(EventSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeObserver(CompletionObserver downstream) {
        source.subscribe(new WrappingSubscriber<>(downstream));
    }

    // Forwards only termination signals; emitted items are ignored.
    static final class WrappingSubscriber<T> implements EventObserver<T>, DisposableResource {

        final CompletionObserver downstream;

        /**
         * Set in onSubscribe; dispose and isDisposed dereference it, so they must follow that
         * call.
         */
        DisposableResource upstream;

        WrappingSubscriber(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(DisposableResource d) {
            upstream = d;
            // Passes this rather than d, so downstream disposal goes through the wrapper.
            downstream.onSubscribe(this);
        }

        @Override
        public final void onNext(T t) {
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void dispose() {
            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
