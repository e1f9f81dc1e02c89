/*
 * Relays upstream events to a downstream Observer while a separate CompletionSource runs
 * alongside. If that source errors, the error goes downstream. If it completes, upstream is
 * disposed. The inherited AtomicInteger serializes onNext with terminal events: the path that
 * raises it from 0 delivers. A terminal event that arrives during onNext is delivered by onNext
 * once that call returns. Errors go through an ErrorCollector, so at most one terminal signal
 * reaches downstream.
 */
package o;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

final class SerializedObserver<T> extends AtomicInteger implements DisposableObserver<T> {
    private final ErrorCollector errors = new ErrorCollector();
    private final Observer<? super T> downstream;
    /**
     * Holds the subscription to the CompletionSource, kept apart from upstream so dispose() can
     * cancel both.
     */
    final AtomicReference<Disposable> otherDisposable = new AtomicReference<>();
    private final CompletionSource source;
    final AtomicReference<Disposable> upstream;

    SerializedObserver(CompletionSource completionSource, Observer<? super T> observer) {
        this.source = completionSource;
        this.downstream = observer;
        this.upstream = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        CompletionCallback completionCallback = new CompletionCallback() {
            @Override
            public final void onError(Throwable th) {
                SerializedObserver.this.otherDisposable.lazySet(DisposableHelper.DISPOSED);
                SerializedObserver.this.onError(th);
            }

            @Override
            public final void onComplete() {
                SerializedObserver.this.otherDisposable.lazySet(DisposableHelper.DISPOSED);
                DisposableHelper.dispose(SerializedObserver.this.upstream);
            }
        };
        // setOnce rejects a second subscription. Downstream gets onSubscribe before the source is
        // subscribed, and upstream is stored last.
        if (ObserverHelper.setOnce(this.otherDisposable, completionCallback, getClass())) {
            this.downstream.onSubscribe(this);
            this.source.subscribe(completionCallback);
            ObserverHelper.setOnce(this.upstream, disposable, getClass());
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposal is judged only from upstream, which every terminal path marks DISPOSED.
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.otherDisposable);
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        Observer<? super T> observer = this.downstream;
        ErrorCollector errorCollector = this.errors;
        // Checking get() first skips the CAS when a terminal event holds the counter. In that case
        // the value is dropped.
        if (get() == 0 && compareAndSet(0, 1)) {
            observer.onNext(t);
            // A nonzero result means a terminal event came in during the delivery. For example,
            // onError raises the counter from 1 to 2, the decrement gives 1, and this method
            // delivers the terminal signal.
            if (decrementAndGet() == 0) {
                return;
            }
            Throwable terminate = ExceptionHelper.terminate(errorCollector);
            if (terminate != null) {
                observer.onError(terminate);
            } else {
                observer.onComplete();
            }
            this.upstream.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(this.otherDisposable);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (isDisposed()) {
            return;
        }
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        DisposableHelper.dispose(this.otherDisposable);
        Observer<? super T> observer = this.downstream;
        ErrorCollector errorCollector = this.errors;
        // false means the collector is already terminated, so the error goes to the global plugin
        // hook instead.
        if (!ExceptionHelper.addThrowable(errorCollector, th)) {
            PluginHooks.onError(th);
        } else if (getAndIncrement() != 0) {
        } else {
            observer.onError(ExceptionHelper.terminate(errorCollector));
        }
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        DisposableHelper.dispose(this.otherDisposable);
        Observer<? super T> observer = this.downstream;
        ErrorCollector errorCollector = this.errors;
        // Nonzero means onNext is delivering, and it will emit the terminal signal itself, or a
        // terminal signal has already been sent.
        if (getAndIncrement() != 0) {
            return;
        }
        Throwable terminate = ExceptionHelper.terminate(errorCollector);
        if (terminate != null) {
            observer.onError(terminate);
        } else {
            observer.onComplete();
        }
    }
}
