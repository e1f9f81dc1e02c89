/*
 * Relays a source to a subscriber that receives only the latest item at times when it has
 * outstanding demand, so items it hasn't requested are overwritten. The inner subscriber requests
 * everything upstream, stores each arrival in a one-item slot and runs a drain loop after every
 * signal. The AtomicInteger it extends counts pending work, so only one thread emits at a time
 * while the others just record that another pass is needed.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableSubscribeOperator<T> extends UpstreamFlow<T, T> {
    public FlowableSubscribeOperator(FlowSource<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(FlowSubscriber<? super T> subscriber) {
        source.subscribe(new OperatorSubscriber<>(subscriber));
    }

    // Keeps only the most recent item until the downstream requests it.
    static final class OperatorSubscriber<T> extends AtomicInteger implements SourceSubscriber<T>, FlowSubscription {
        private static final long serialVersionUID = 163080509307634843L;
        final AtomicReference<T> item;
        final FlowSubscriber<? super T> downstream;
        final AtomicLong requested = new AtomicLong();
        Throwable error;
        volatile boolean cancelled;
        volatile boolean done;
        FlowSubscription upstream;

        OperatorSubscriber(FlowSubscriber<? super T> downstream) {
            this.item = new AtomicReference<>();
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(FlowSubscription s) {
            if (SubscriptionChecks.validateSubscription(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Upstream gets unbounded demand because the slot absorbs overflow; downstream
                // receives this subscription first so it can request or cancel before items flow.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            this.item.lazySet(t);
            drain();
        }

        @Override
        public final void onError(Throwable t) {
            // error is set before the volatile done flag, so a drain that sees done also sees the
            // error.
            this.error = t;
            this.done = true;
            drain();
        }

        @Override
        public final void onComplete() {
            this.done = true;
            drain();
        }

        @Override
        public final void request(long n) {
            if (SubscriptionChecks.validateRequest(n)) {
                RequestCounter.addRequested(this.requested, n);
                drain();
            }
        }

        @Override
        public final void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                // If no drain is running, this call takes the counter and clears the slot;
                // otherwise the running drain sees cancelled and clears it.
                if (getAndIncrement() == 0) {
                    this.item.lazySet(null);
                }
            }
        }

        private void drain() {
            // Only the call that moves the counter from zero runs the loop; other calls just add
            // to the counter and trigger another pass.
            if (getAndIncrement() != 0) {
                return;
            }
            FlowSubscriber<? super T> a = this.downstream;
            AtomicLong r = this.requested;
            AtomicReference<T> c = this.item;
            int missed = 1;
            do {
                long emitted = 0;
                boolean empty;
                while (true) {
                    long r2 = r.get();
                    empty = false;
                    if (emitted == r2) {
                        break;
                    }
                    // done is read before the slot is taken, so seeing done with an empty slot
                    // means no item can still arrive.
                    boolean d = this.done;
                    T v = c.getAndSet(null);
                    boolean isEmpty;
                    if (v == null) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (checkTerminated(d, isEmpty, a, c)) {
                        return;
                    }
                    if (isEmpty) {
                        break;
                    }
                    a.onNext(v);
                    emitted++;
                }
                // With demand used up, termination is still checked, so a completion with an empty
                // slot, or an error, reaches downstream without waiting for another request.
                if (emitted == r.get()) {
                    boolean d = this.done;
                    if (c.get() == null) {
                        empty = true;
                    }
                    if (checkTerminated(d, empty, a, c)) {
                        return;
                    }
                }
                if (emitted != 0) {
                    RequestCounter.subtractProduced(r, emitted);
                }
                // Subtracts the work handled in this pass. For example, with missed at 1 and two
                // signals arriving meanwhile, the counter goes from 3 to 2 and the loop runs again
                // with missed set to 2.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        /**
         * Cancellation wins and emits nothing; an error is delivered at once and drops any stored
         * item, while completion waits until the slot is empty.
         */
        private boolean checkTerminated(boolean d, boolean empty, FlowSubscriber<?> a, AtomicReference<T> c) {
            if (this.cancelled) {
                c.lazySet(null);
                return true;
            } else if (d) {
                Throwable e = this.error;
                if (e != null) {
                    c.lazySet(null);
                    a.onError(e);
                    return true;
                } else if (empty) {
                    a.onComplete();
                    return true;
                }
            }
            return false;
        }
    }
}
