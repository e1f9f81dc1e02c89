/*
 * Emits each element of an Iterable to an observer. Elements are either pushed in a loop or, when
 * the observer accepts synchronous fusion, pulled by the observer through poll(). Errors from
 * creating or stepping the iterator, and null elements, end the stream with onError. An iterable
 * that is empty at subscription completes at once, with no subscription object.
 */
package common;

import o.NullChecks;
import java.util.Iterator;

public final class IterableObservable<T> extends PushSource<T> {
    final Iterable<? extends T> source;

    public IterableObservable(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public final void subscribeActual(PushObserver<? super T> observer) {
        Iterator<? extends T> it;
        boolean hasNext;
        // The first hasNext is taken here so an empty source completes without creating the
        // subscription, and so poll can skip that check on its first call.
        try {
            it = this.source.iterator();
            try {
                hasNext = it.hasNext();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                TerminalSignals.error(e, observer);
                return;
            }
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            TerminalSignals.error(e, observer);
            return;
        }
        if (!hasNext) {
            TerminalSignals.complete(observer);
            return;
        }
        IterableSubscription<T> iterableSubscription = new IterableSubscription<>(observer, it);
        observer.onSubscribe(iterableSubscription);
        // A fused observer pulls items through poll() instead.
        if (iterableSubscription.fused) {
            return;
        }
        // Disposal is checked before each next and after each onNext, so disposing from inside
        // onNext stops emission and suppresses onComplete.
        while (!iterableSubscription.isDisposed()) {
            T next;
            try {
                next = NullChecks.requireNonNull(iterableSubscription.iterator.next(), "The iterator returned a null value");
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                iterableSubscription.observer.onError(e);
                return;
            }
            iterableSubscription.observer.onNext(next);
            if (iterableSubscription.isDisposed()) {
                return;
            }
            boolean hasMore;
            try {
                hasMore = iterableSubscription.iterator.hasNext();
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                iterableSubscription.observer.onError(e);
                return;
            }
            if (!hasMore) {
                if (!iterableSubscription.isDisposed()) {
                    iterableSubscription.observer.onComplete();
                }
                return;
            }
        }
    }

    static final class IterableSubscription<T> extends QueueDisposableBase<T> {
        boolean started;
        volatile boolean disposed;
        final PushObserver<? super T> observer;
        final Iterator<? extends T> iterator;
        boolean fused;
        boolean done;

        IterableSubscription(PushObserver<? super T> observer, Iterator<? extends T> it) {
            this.observer = observer;
            this.iterator = it;
        }

        @Override
        public final int requestFusion(int mode) {
            if ((mode & 1) == 0) {
                return 0;
            }
            this.fused = true;
            return 1;
        }

        @Override
        public final T poll() {
            if (this.done) {
                return null;
            }
            // The first poll relies on the hasNext already seen in subscribeActual; for an
            // iterable of a and b, successive calls return a, then b, then null with done set.
            if (!this.started) {
                this.started = true;
            } else if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
            return NullChecks.requireNonNull(this.iterator.next(), "The iterator returned a null value");
        }

        @Override
        public final boolean isEmpty() {
            return this.done;
        }

        @Override
        public final void clear() {
            // Clearing marks the source as exhausted, so later polls return null and isEmpty
            // reports true.
            this.done = true;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
