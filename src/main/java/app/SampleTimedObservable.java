/*
 * Samples an upstream stream at a fixed period. Each upstream value overwrites the latest one held
 * by the observer, and a periodic task on the given scheduler takes and clears it, passing it
 * downstream only if a value arrived since the last tick. Downstream calls go through a
 * serializing observer, because ticks run on the scheduler's thread while errors and completion
 * arrive from upstream. Which observer variant is used depends on `emitLast`: one flushes the last
 * held value on completion and one drops it.
 */
package app;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleTimedObservable<T> extends SourcedObservable<T, T> {
    /**
     * Chooses the observer: true flushes a pending value before completing, and false completes at
     * once.
     */
    final boolean emitLast;
    final long period;
    final TaskScheduler scheduler;
    final TimeUnit unit;

    public SampleTimedObservable(StreamSource<T> source, long period, TimeUnit unit, TaskScheduler scheduler) {
        super(source);
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.emitLast = false;
    }

    /**
     * The observer is itself the `AtomicReference` holding the most recent value not yet sampled.
     */
    static abstract class SampleTimedObserver<T> extends AtomicReference<T> implements StreamObserver<T>, DisposableHandle, java.lang.Runnable {
        private static final long serialVersionUID = -3517602651313910099L;
        final StreamObserver<? super T> downstream;
        final long period;
        final AtomicReference<DisposableHandle> timer;
        final TimeUnit unit;
        final TaskScheduler scheduler;
        DisposableHandle upstream;

        abstract void emit();

        SampleTimedObserver(StreamObserver<? super T> downstream, long period, TimeUnit unit, TaskScheduler scheduler) {
            this.timer = new AtomicReference<>();
            this.downstream = downstream;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            if (DisposableRefs.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
                TaskScheduler taskScheduler = this.scheduler;
                long interval = this.period;
                // Initial delay and period are equal, so with a period of 1 second the ticks fire
                // at 1s, 2s, 3s and so on, never immediately.
                DisposableHandle task = taskScheduler.schedulePeriodicallyDirect(this, interval, interval, this.unit);
                DisposableRefs.replace(this.timer, task);
            }
        }

        @Override
        public void onNext(T t) {
            // Only the newest value survives between ticks: values a, b and c arriving before one
            // tick yield just c.
            lazySet(t);
        }

        @Override
        public void onError(Throwable error) {
            // Stops the timer before forwarding the error, so no further tick emits after the
            // terminal event.
            DisposableRefs.dispose(this.timer);
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            DisposableRefs.dispose(this.timer);
            emit();
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this.timer);
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    static final class SampleTimedEmitLast<T> extends SampleTimedObserver<T> {
        private static final long serialVersionUID = -7139995637533111443L;
        // Completion only happens once both the upstream and any running tick are done
        final AtomicInteger wip = new AtomicInteger(1);

        SampleTimedEmitLast(StreamObserver<? super T> downstream, long period, TimeUnit unit, TaskScheduler scheduler) {
            super(downstream, period, unit, scheduler);
        }

        @Override
        final void emit() {
            // Takes and clears the held value, so a tick racing with completion cannot send it
            // twice.
            T andSet = getAndSet(null);
            if (andSet != null) {
                this.downstream.onNext(andSet);
            }
            // `wip` starts at 1 for the live upstream; completion drops it, and it reaches 0 here
            // unless a tick is still running, in which case that tick completes.
            if (this.wip.decrementAndGet() == 0) {
                this.downstream.onComplete();
            }
        }

        @Override
        public final void run() {
            // A tick proceeds only when it raises `wip` from 1 to 2, meaning the upstream has not
            // yet completed; after completion the counter is no longer 1 and the tick does
            // nothing.
            if (this.wip.incrementAndGet() == 2) {
                T andSet = getAndSet(null);
                if (andSet != null) {
                    this.downstream.onNext(andSet);
                }
                if (this.wip.decrementAndGet() == 0) {
                    this.downstream.onComplete();
                }
            }
        }
    }

    static final class SampleTimedNoLast<T> extends SampleTimedObserver<T> {
        private static final long serialVersionUID = -7139995637533111443L;

        SampleTimedNoLast(StreamObserver<? super T> downstream, long period, TimeUnit unit, TaskScheduler scheduler) {
            super(downstream, period, unit, scheduler);
        }

        @Override
        final void emit() {
            // Completes without flushing, so a value received after the last tick is dropped.
            this.downstream.onComplete();
        }

        @Override
        public final void run() {
            T andSet = getAndSet(null);
            if (andSet != null) {
                this.downstream.onNext(andSet);
            }
        }
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        // Serialization keeps timer-thread `onNext` calls from overlapping with upstream terminal
        // calls on another thread.
        SerializingObserver serialized = new SerializingObserver<>(observer);
        if (this.emitLast) {
            this.source.subscribe(new SampleTimedEmitLast(serialized, this.period, this.unit, this.scheduler));
        } else {
            this.source.subscribe(new SampleTimedNoLast(serialized, this.period, this.unit, this.scheduler));
        }
    }
}
