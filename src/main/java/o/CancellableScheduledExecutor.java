/*
 * Runs tasks on one ScheduledExecutorService built from the given thread factory, as a scheduler
 * worker that can be shut down once. Each scheduling method passes the runnable through the
 * optional global schedule hook, wraps it in a task that keeps the executor's future so the task
 * can later cancel it, then submits it at once when the delay is zero or negative and schedules it
 * otherwise. Executor rejections go to the global error handler instead of being thrown. The
 * volatile shutdown flag is shared by schedule, dispose and isDisposed; the other scheduling
 * methods do not check it.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class CancellableScheduledExecutor extends Scheduler.Worker {
    public final ScheduledExecutorService executor;
    public volatile boolean shutdown;

    public CancellableScheduledExecutor(ThreadFactory threadFactory) {
        this.executor = SchedulerPoolFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A zero delay takes the submit path, so the null unit is never read.
        return schedule(runnable, 0L, null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        // After dispose no task is built and the shared empty disposable is returned.
        return this.shutdown ? EmptyDisposable.INSTANCE : scheduleWithManager(runnable, delay, timeUnit, null);
    }

    /**
     * The task is added to the parent before it is submitted, so disposing the parent can cancel
     * it. The task is returned even when the parent refuses it or the executor rejects it, and in
     * those cases it holds no future.
     */
    public final ScheduledRunnable scheduleWithManager(Runnable runnable, long delay, TimeUnit timeUnit, DisposableContainer parent) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        ScheduleHandler handler = SchedulerPlugins.onScheduleHandler;
        Runnable decoratedRunnable = runnable;
        if (handler != null) {
            decoratedRunnable = (Runnable) SchedulerPlugins.apply(handler, runnable);
        }
        ScheduledRunnable task = new ScheduledRunnable(decoratedRunnable, parent);
        // The parent refused the task, so it is returned without being scheduled
        if (parent != null && !parent.add(task)) {
            return task;
        }
        try {
            // For example, a delay of -5 also goes through submit and runs as soon as a thread is
            // free.
            task.setFuture(delay <= 0 ? this.executor.submit((Callable) task) : this.executor.schedule((Callable) task, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                // Takes the rejected task back out so the parent does not keep a task that will
                // never run.
                parent.remove(task);
            }
            SchedulerPlugins.onError(e);
        }
        return task;
    }

    /**
     * Unlike scheduleWithManager there is no parent, and a rejection returns the empty disposable
     * instead of the task.
     */
    public final Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        ScheduleHandler handler = SchedulerPlugins.onScheduleHandler;
        Runnable decoratedRunnable = runnable;
        if (handler != null) {
            decoratedRunnable = (Runnable) SchedulerPlugins.apply(handler, runnable);
        }
        ScheduledDirectTask task = new ScheduledDirectTask(decoratedRunnable);
        try {
            task.setFuture(delay <= 0 ? this.executor.submit(task) : this.executor.schedule(task, delay, timeUnit));
            return task;
        } catch (RejectedExecutionException e) {
            SchedulerPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public final Disposable scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        ObjectHelper.requireNonNull(runnable, "run is null");
        ScheduleHandler handler = SchedulerPlugins.onScheduleHandler;
        Runnable decoratedRunnable = runnable;
        if (handler != null) {
            decoratedRunnable = (Runnable) SchedulerPlugins.apply(handler, runnable);
        }
        // A non-positive period makes the task reschedule itself right after each run
        if (period <= 0) {
            InstantPeriodicTask instantTask = new InstantPeriodicTask(decoratedRunnable, this.executor);
            try {
                // Only the first run uses the delay; later runs are queued by the task itself
                // through the executor it was given.
                instantTask.setFirstFuture(initialDelay <= 0 ? this.executor.submit(instantTask) : this.executor.schedule(instantTask, initialDelay, timeUnit));
                return instantTask;
            } catch (RejectedExecutionException e) {
                SchedulerPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            ScheduledDirectPeriodicTask periodicTask = new ScheduledDirectPeriodicTask(decoratedRunnable);
            try {
                // A positive period uses the executor's own fixed-rate scheduling, and the stored
                // future cancels every later run.
                periodicTask.setFuture(this.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, timeUnit));
                return periodicTask;
            } catch (RejectedExecutionException e) {
                SchedulerPlugins.onError(e);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    @Override
    public void dispose() {
        // Only the first call shuts the executor down; shutdownNow drops queued tasks and tries to
        // stop running ones.
        if (!this.shutdown) {
            this.shutdown = true;
            this.executor.shutdownNow();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.shutdown;
    }
}
