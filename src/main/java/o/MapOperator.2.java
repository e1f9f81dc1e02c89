package o;

/**
 * Operator that passes each upstream item through the mapper before handing it downstream.
 */
public final class MapOperator<T, U> extends UpstreamStream<T, U> {
    final MapperFunction<? super T, ? extends U> mapper;

    public MapOperator(SourceStream<T> source, MapperFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override // o.SourceStream
    public final void subscribeActual(StreamSubscriber<? super U> subscriber) {
        source.subscribe(new MapSubscriber<>(subscriber, this.mapper));
    }

    static final class MapSubscriber<T, U> extends FusedSubscriberBase<T, U> {
        final MapperFunction<? super T, ? extends U> mapper;

        MapSubscriber(StreamSubscriber<? super U> subscriber, MapperFunction<? super T, ? extends U> mapper) {
            super(subscriber);
            this.mapper = mapper;
        }

        @Override // o.StreamSubscriber
        public final void onNext(T t) {
            // Items arriving after termination are dropped.
            if (this.done) {
                return;
            }
            // In fused mode the downstream pulls values through poll, so only a null signal is
            // forwarded here and mapping happens in poll.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U u;
            try {
                // A null from the mapper is turned into an error. Any throwable ends the stream
                // through fail instead of being delivered.
                u = (U) NullChecks.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(u);
        }

        @Override // o.FusedSubscriberBase
        public final int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public final U poll() throws Exception {
            // A null from the queue means nothing is available, and it is passed on as-is without
            // calling the mapper.
            Object polled = this.upstreamQueue.poll();
            if (polled != null) {
                return (U) NullChecks.requireNonNull(this.mapper.apply((T) polled), "The mapper function returned a null value.");
            }
            return null;
        }
    }
}
