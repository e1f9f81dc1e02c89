/*
 * Stream adapter that turns each SourceResponse from upstream into a ResponseResult, and turns an
 * upstream error into one final ResponseResult item followed by completion, so downstream receives
 * failures as data rather than as errors.
 */
package o;

import io.reactivex.exceptions.CompositeException;

final class MappedSource<T> extends ReactiveStream<ResponseResult<T>> {
    private final ReactiveStream<SourceResponse<T>> source;

    MappedSource(ReactiveStream<SourceResponse<T>> source) {
        this.source = source;
    }

    @Override // o.ReactiveStream
    public final void subscribeActual(StreamObserver<? super ResponseResult<T>> observer) {
        // Each subscriber gets its own mapping wrapper around the same upstream source.
        this.source.subscribe(new MappingSubscriber(observer));
    }

    static final class MappingSubscriber<R> implements StreamObserver {
        private final StreamObserver<? super ResponseResult<R>> downstream;

        MappingSubscriber(StreamObserver<? super ResponseResult<R>> observer) {
            this.downstream = observer;
        }

        @Override // o.StreamObserver
        public final void onSubscribe(SubscriptionHandle subscription) {
            this.downstream.onSubscribe(subscription);
        }

        @Override // o.StreamObserver
        public final void onNext(Object obj) {
            this.downstream.onNext(ResponseResult.ofResponse((SourceResponse) obj));
        }

        @Override // o.StreamObserver
        public final void onError(Throwable th) {
            // If delivering the error item throws, that throwable goes to downstream onError and
            // completion is skipped; if onError also throws, fatal errors are rethrown and both
            // throwables are otherwise reported together as undeliverable.
            try {
                this.downstream.onNext(ResponseResult.ofError(th));
            } catch (Throwable th2) {
                try {
                    this.downstream.onError(th2);
                } catch (Throwable th3) {
                    FatalErrors.rethrowIfFatal(th3);
                    UndeliverableErrors.report(new CompositeException(th2, th3));
                }
                return;
            }
            this.downstream.onComplete();
        }

        @Override // o.StreamObserver
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
