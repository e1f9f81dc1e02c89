package app;

import o.DisposableTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task whose execute runs at most once, on the main thread, when first disposed.
 */
public abstract class MainThreadTask implements DisposableTask {
    private final AtomicBoolean disposed = new AtomicBoolean();

    protected abstract void execute();

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final void dispose() {
        // compareAndSet makes only the first dispose run execute, even when called from several
        // threads.
        if (this.disposed.compareAndSet(false, true)) {
            if (ThreadChecker.isMainThread()) {
                execute();
            } else {
                // off the main thread: hand the work to the main-thread scheduler
                SchedulerProvider.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public final void run() {
                        MainThreadTask.this.execute();
                    }
                });
            }
        }
    }
}
