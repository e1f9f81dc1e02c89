/*
 * Relays every upstream item downstream, and once an item passes the predicate, it delivers that
 * item, disposes the upstream and completes. Each subscription wraps its downstream observer in an
 * UntilPredicateObserver. That observer is the subscription handle given downstream, and it passes
 * dispose and isDisposed through to the upstream handle. Its done flag ensures that every terminal
 * signal reaches downstream at most once.
 */
package o;

public final class TakeUntilPredicateObservable<T> extends UpstreamObservable<T, T> {
    final ItemPredicate<? super T> predicate;

    static final class UntilPredicateObserver<T> implements EventObserver<T>, SubscriptionHandle {
        boolean done;
        final EventObserver<? super T> downstream;
        final ItemPredicate<? super T> predicate;
        SubscriptionHandle upstream;

        UntilPredicateObserver(EventObserver<? super T> downstream, ItemPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(SubscriptionHandle s) {
            // Downstream is told of the subscription only when DisposableChecks.validate accepts
            // the new handle against the current one.
            if (DisposableChecks.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        // Forwards each item and completes after the first one that matches the predicate.
        @Override
        public final void onNext(T t) {
            if (!this.done) {
                this.downstream.onNext(t);
                try {
                    // The item is delivered before the test, so the matching item itself reaches
                    // downstream before completion.
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable ex) {
                    // Errors that ErrorChecks.throwIfFatal lets through cancel the upstream and
                    // end the stream with that error.
                    ErrorChecks.throwIfFatal(ex);
                    this.upstream.dispose();
                    onError(ex);
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public final void onError(Throwable t) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(t);
                return;
            }
            // An error after termination cannot go downstream, so it is reported to
            // GlobalErrorHandler instead.
            GlobalErrorHandler.onError(t);
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }

    public TakeUntilPredicateObservable(EventSource<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(EventObserver<? super T> t) {
        this.source.subscribe(new UntilPredicateObserver<>(t, this.predicate));
    }
}
