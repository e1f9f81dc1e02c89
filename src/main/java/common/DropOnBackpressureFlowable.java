/*
 * Passes upstream items on only while the downstream has requested more, and hands every other
 * item to a drop consumer. Here that consumer is the flowable itself, whose accept is empty, so
 * those items are discarded. The inner subscriber asks upstream for unbounded items and keeps the
 * downstream's outstanding demand in its own AtomicLong value.
 */
package common;

import java.util.concurrent.atomic.AtomicLong;

public final class DropOnBackpressureFlowable<T> extends UpstreamFlowable<T, T> implements ItemConsumer<T> {
    // Receives items that arrive without demand; this class ignores them.
    final ItemConsumer<? super T> onDrop;

    public DropOnBackpressureFlowable(FlowSource<T> source) {
        super(source);
        this.onDrop = this;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super T> subscriber) {
        source.subscribe(new ConcreteSubscriber<>(subscriber, this.onDrop));
    }

    @Override
    public final void accept(T item) {
    }

    /**
     * The AtomicLong value is the count of items the downstream has requested and not yet
     * received.
     */
    static final class ConcreteSubscriber<T> extends AtomicLong implements SourceSubscriber<T>, StreamSubscription {
        private static final long serialVersionUID = -6246093802440953054L;
        StreamSubscription upstream;
        boolean done;
        final StreamSubscriber<? super T> downstream;
        final ItemConsumer<? super T> onDrop;

        ConcreteSubscriber(StreamSubscriber<? super T> downstream, ItemConsumer<? super T> onDrop) {
            this.downstream = downstream;
            this.onDrop = onDrop;
        }

        @Override
        public final void onSubscribe(StreamSubscription subscription) {
            if (SubscriptionChecks.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Upstream is never throttled; the local counter alone decides whether each
                // arriving item is forwarded or dropped.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T item) {
            if (this.done) {
                return;
            }
            // Forward only while the downstream has outstanding demand.
            if (get() != 0) {
                this.downstream.onNext(item);
                // Example: after request(2), three quick items are forwarded, forwarded, then
                // dropped, as the count moves from 2 to 1 to 0.
                BackpressureMath.produced(this, 1);
                return;
            }
            try {
                this.onDrop.accept(item);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                // A throwing drop consumer ends the stream: upstream is cancelled and the error
                // goes downstream.
                cancel();
                onError(e);
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                // Errors that arrive after termination cannot go downstream again, so they go to
                // the global error report instead.
                UncaughtErrors.report(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                BackpressureMath.add(this, n);
            }
        }

        @Override
        public final void cancel() {
            this.upstream.cancel();
        }
    }
}
