/*
 * Static hooks for swapping task schedulers, plus helpers that run a given function or scheduler
 * factory and rethrow any failure through ErrorUtils.wrap.
 */
package o;

import java.util.concurrent.Callable;

public final class SchedulerHooks {
    /**
     * Volatile, so a handler set on one thread is seen by other threads without locking.
     */
    public static volatile ThrowingFunction<TaskScheduler, TaskScheduler> onSchedulerHandler;
    public static volatile ThrowingFunction<Callable<TaskScheduler>, TaskScheduler> initSchedulerHandler;

    public static <T, R> R apply(ThrowingFunction<T, R> function, T t) {
        try {
            return function.apply(t);
        } catch (Throwable t2) {
            throw ErrorUtils.wrap(t2);
        }
    }

    public static TaskScheduler requireScheduler(Callable<TaskScheduler> callable) {
        try {
            TaskScheduler scheduler = callable.call();
            if (scheduler != null) {
                return scheduler;
            }
            // This exception is thrown inside the try, so the catch below wraps it like any other
            // failure.
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            throw ErrorUtils.wrap(th);
        }
    }
}
