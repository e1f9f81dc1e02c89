/*
 * A Flowable operator that passes on only the upstream items its predicate accepts and drops the
 * rest. subscribeActual wraps the downstream subscriber in a FilterSubscriber, which filters in
 * onNext or, when queue fusion is active, in poll.
 */
package o;

public final class FilterOperator<T> extends AbstractFlowableWithUpstream<T, T> {
    final Predicate<? super T> predicate;

    public FilterOperator(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    static final class FilterSubscriber<T> extends BasicFuseableSubscriber<T, T> {
        final Predicate<? super T> predicate;

        FilterSubscriber(Subscriber<? super T> downstream, Predicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        public final void onNext(T t) {
            // A nonzero sourceMode means fusion is on and the item waits in the queue, so only a
            // null signal goes downstream and poll does the filtering.
            if (this.sourceMode != 0) {
                this.downstream.onNext((T) null);
                return;
            }
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable th) {
                // A throwing predicate ends the stream through fail instead of throwing out of
                // onNext.
                fail(th);
                return;
            }
            if (passed) {
                this.downstream.onNext(t);
            }
        }

        public final int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        public final T poll() throws Exception {
            T t;
            do {
                // Skips rejected items and returns null once the queue is empty. An exception from
                // the predicate here propagates to poll's caller.
                t = (T) this.qs.poll();
                if (t == null) {
                    break;
                }
            } while (!this.predicate.test(t));
            return t;
        }
    }

    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new FilterSubscriber(subscriber, this.predicate));
    }
}
