/*
 * Applies a mapper to every item of an upstream source. subscribeActual wraps the downstream
 * subscriber: a ConditionalStreamSubscriber gets MapSubscriber and any other gets
 * MapConditionalSubscriber. Both wrappers map items pushed to onNext as well as items pulled
 * through poll. Each mapper result goes through NullChecks.requireNonNull before it is passed on.
 */
package o;

public final class MapOperator<T, U> extends UpstreamOperator<T, U> {
    final MapperFunction<? super T, ? extends U> mapper;

    static final class MapSubscriber<T, U> extends BaseFuseableConditionalSubscriber<T, U> {
        final MapperFunction<? super T, ? extends U> mapper;

        MapSubscriber(ConditionalStreamSubscriber<? super U> actual, MapperFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // With a nonzero sourceMode, onNext forwards null instead of mapping t, and items are
            // mapped later as poll takes them from queue.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U v;
            try {
                v = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(v);
        }

        @Override
        public final int requestFusion(int requestedFusionMode) {
            return transitiveBoundaryFusion(requestedFusionMode);
        }

        @Override
        public final U poll() throws Exception {
            // A null from queue means nothing is ready, so it is returned without calling the
            // mapper. Exceptions from the mapper propagate to the caller of poll.
            T v = this.queue.poll();
            if (v != null) {
                return NullChecks.requireNonNull(this.mapper.apply(v), "The mapper function returned a null value.");
            }
            return null;
        }
    }

    static final class MapConditionalSubscriber<T, U> extends BaseFuseableSubscriber<T, U> {
        final MapperFunction<? super T, ? extends U> mapper;

        MapConditionalSubscriber(StreamSubscriber<? super U> actual, MapperFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U v;
            try {
                v = NullChecks.requireNonNull(this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(v);
        }

        @Override
        public final int requestFusion(int requestedFusionMode) {
            return transitiveBoundaryFusion(requestedFusionMode);
        }

        @Override
        public final U poll() throws Exception {
            T v = this.queue.poll();
            if (v != null) {
                return NullChecks.requireNonNull(this.mapper.apply(v), "The mapper function returned a null value.");
            }
            return null;
        }
    }

    public MapOperator(SourceStream<T> source, MapperFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(StreamSubscriber<? super U> s) {
        // The instanceof test decides the wrapper, and the cast keeps the conditional type that
        // MapSubscriber's constructor requires.
        if (s instanceof ConditionalStreamSubscriber) {
            this.source.subscribe(new MapSubscriber<>((ConditionalStreamSubscriber) s, this.mapper));
            return;
        }
        this.source.subscribe(new MapConditionalSubscriber<>(s, this.mapper));
    }
}
