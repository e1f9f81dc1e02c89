/*
 * Adapts a callback-style EmitterSource into a completable. Each subscription gets its own
 * CreateEmitter, which is handed to the observer first and then to the source. The emitter lets
 * exactly one terminal signal through to the observer. After that terminal signal, or after
 * dispose, it disposes the resource registered with setCancellable.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each subscriber an emitter and lets the {@link EmitterSource} signal completion or an error on it.
 */
public final class CreateCompletable extends BaseCompletable {
    final EmitterSource source;

    public CreateCompletable(EmitterSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        CreateEmitter parent = new CreateEmitter(observer);
        // The observer receives the emitter before the source runs, so it can dispose before any
        // work starts.
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // A throw from the source becomes an error signal. If the emitter has already
            // terminated or been disposed, the error goes to ErrorHooks instead.
            if (!parent.tryOnError(ex)) {
                ErrorHooks.onError(ex);
            }
        }
    }

    /**
     * The AtomicReference holds the resource to release. DISPOSED marks the emitter as finished,
     * and null means nothing has been registered yet.
     */
    static final class CreateEmitter
            extends AtomicReference<DisposableResource>
            implements CompletionEmitter, DisposableResource
    {
        private static final long serialVersionUID = -2467358622224974244L;

        final CompletionObserver observer;
        CreateEmitter(CompletionObserver observer) {
            this.observer = observer;
        }

        @Override
        public final void onComplete() {
            DisposableResource d = get();
            if (d != DisposableStates.DISPOSED) {
                // The plain get skips the swap when the emitter is already finished. getAndSet
                // lets only one of racing onComplete, tryOnError or dispose calls win.
                d = getAndSet(DisposableStates.DISPOSED);
                if (d != DisposableStates.DISPOSED) {
                    try {
                        observer.onComplete();
                    } finally {
                        // The finally block still releases the resource if the observer throws. d
                        // is null when setCancellable was never called.
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public final boolean tryOnError(Throwable t) {
            // A null error is replaced rather than passed on, so observers never receive null.
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            DisposableResource d = get();
            if (d != DisposableStates.DISPOSED) {
                d = getAndSet(DisposableStates.DISPOSED);
                if (d != DisposableStates.DISPOSED) {
                    try {
                        observer.onError(t);
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                    // This returns true only when this call delivered the error. The caller uses a
                    // false result to send the error elsewhere.
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void setCancellable(CancelAction action) {
            DisposableStates.set(this, new CancelActionDisposable(action));
        }

        @Override
        public final void dispose() {
            DisposableStates.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableStates.isDisposed(get());
        }

        @Override
        public final String toString() {
            // The output shows the class name wrapped around the referenced resource's text, as in
            // CreateEmitter{...}.
            return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
        }
    }
}
