/*
 * Completion observer that keeps its upstream disposable in an atomic reference set through
 * DisposableUtil.setOnce. It moves to the DISPOSED sentinel on completion or error. Errors are
 * wrapped in OnErrorNotImplementedException and passed to ErrorReporter.
 */
package o;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverDisposable extends AtomicReference<DisposableResource>
        implements CompletionObserver, DisposableResource
{
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void dispose() {
        DisposableUtil.dispose((AtomicReference<DisposableResource>)this);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the reference holds the DISPOSED sentinel, which onComplete and onError
        // set here.
        return this.get() == DisposableUtil.DISPOSED;
    }

    @Override
    public final void onComplete() {
        this.lazySet(DisposableUtil.DISPOSED);
    }

    @Override
    public final void onError(final Throwable t) {
        this.lazySet(DisposableUtil.DISPOSED);
        ErrorReporter.reportError(new OnErrorNotImplementedException(t));
    }

    @Override
    public final void onSubscribe(final DisposableResource disposable) {
        DisposableUtil.setOnce(this, disposable);
    }
}
