/*
 * Moves the upstream subscription onto the given scheduler. subscribeActual wraps the downstream
 * observer, passes the wrapper to the downstream at once, and schedules a task whose run
 * subscribes the source with that wrapper; signals then pass through unchanged. The wrapper keeps
 * two handles, the upstream one in its upstream field and the scheduled task in itself, and
 * dispose cancels both.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class ClassBasedDeclarationContainer<T> extends UpstreamStream<T, T> {
    final TaskScheduler scheduler;

    static final class BuilderObserver<T> extends AtomicReference<DisposableHandle> implements StreamObserver<T>, DisposableHandle {
        private static final long serialVersionUID = 8094547886072529208L;
        final StreamObserver<? super T> downstream;
        final AtomicReference<DisposableHandle> upstream;

        BuilderObserver(StreamObserver<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(DisposableHandle handle) {
            DisposableRefs.setOnce(this.upstream, handle);
        }

        @Override
        public final void onNext(T value) {
            this.downstream.onNext(value);
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableRefs.dispose(this.upstream);
            DisposableRefs.dispose((AtomicReference) this);
        }

        @Override
        public final boolean isDisposed() {
            // Reports on the scheduled-task slot, which dispose also clears.
            return DisposableRefs.isDisposed((DisposableHandle) get());
        }
    }

    final class SubscribeTask implements java.lang.Runnable {
        private final BuilderObserver<T> observer;

        SubscribeTask(BuilderObserver<T> builderObserver) {
            this.observer = builderObserver;
        }

        @Override
        public final void run() {
            ClassBasedDeclarationContainer.this.source.subscribe(this.observer);
        }
    }

    public ClassBasedDeclarationContainer(StreamSource<T> source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        BuilderObserver builderObserver = new BuilderObserver<>(observer);
        // The downstream gets the handle before scheduling, so it can dispose before the source is
        // even subscribed.
        observer.onSubscribe(builderObserver);
        // Stores the scheduled task's handle in the wrapper itself.
        DisposableRefs.setOnce(builderObserver, this.scheduler.scheduleDirect(new SubscribeTask(builderObserver)));
    }
}
