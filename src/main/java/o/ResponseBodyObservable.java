/*
 * Adapts a stream of Response objects into a stream of their bodies. Each subscriber gets its own
 * BodyObserver, which passes successful bodies downstream and turns the first unsuccessful
 * response into an HttpException error. After that it drops completion and sends any later
 * upstream error to RxJavaPlugins instead of downstream.
 */
package o;

import io.reactivex.exceptions.CompositeException;
import retrofit2.adapter.rxjava2.HttpException;

final class ResponseBodyObservable<T> extends Observable<T> {
    ResponseBodyObservable(Observable<Response<T>> observable) {
        this.upstream = observable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new BodyObserver<>(observer));
    }

    private final Observable<Response<T>> upstream;

    // Unwraps successful responses into their bodies and turns failed ones into HttpException errors.
    static final class BodyObserver<R> implements Observer {
        BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }

        @Override
        public final void onNext(Object value) {
            Response response = (Response) value;
            // Success is decided by the raw response's isSuccessful(). A successful response whose
            // body is null passes null to onNext.
            if (response.rawResponse.isSuccessful()) {
                this.observer.onNext((R) response.body);
                return;
            }
            // This flag is set before onError is called, so a later upstream onComplete is
            // suppressed and downstream never gets two terminal events.
            this.terminated = true;
            HttpException httpException = new HttpException(response);
            try {
                this.observer.onError(httpException);
            } catch (Throwable inner) {
                // If downstream onError itself throws, fatal errors are rethrown. Other errors are
                // combined with the HttpException and sent to the global handler, because the
                // stream has already ended.
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(new Throwable[]{httpException, inner}));
            }
        }

        @Override
        public final void onComplete() {
            if (!this.terminated) {
                this.observer.onComplete();
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (!this.terminated) {
                this.observer.onError(throwable);
                return;
            }
            // An upstream error that arrives after termination cannot go downstream, so it is
            // wrapped as the cause of an AssertionError and sent to the global handler.
            Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            broken.initCause(throwable);
            RxJavaPlugins.onError(broken);
        }

        private boolean terminated;
        private final Observer<? super R> observer;
    }
}
