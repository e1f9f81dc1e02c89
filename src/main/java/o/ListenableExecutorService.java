/*
 * Overrides newTaskFor so that AbstractExecutorService's submit methods wrap every task in a
 * TrustedListenableFutureTask. Each submit override then casts the returned future to
 * CallbackFuture. These casts hold only while the created task is a CallbackFuture; otherwise a
 * ClassCastException is thrown. Subclasses still supply execute and the shutdown methods.
 */
package o;

import com.google.common.util.concurrent.TrustedListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableExecutorService extends AbstractExecutorService implements ListeningExecutor {
    @Override
    protected final <T> RunnableFuture<T> newTaskFor(final java.lang.Runnable runnable, final T t) {
        // The value t becomes the future's result once the runnable finishes normally.
        return TrustedListenableFutureTask.create(runnable, t);
    }

    @Override
    protected final <T> RunnableFuture<T> newTaskFor(final Callable<T> callable) {
        return TrustedListenableFutureTask.create(callable);
    }

    @Override
    public CallbackFuture<?> submit(final java.lang.Runnable runnable) {
        return (CallbackFuture<?>)super.submit(runnable);
    }

    @Override
    public <T> CallbackFuture<T> submit(final java.lang.Runnable runnable, final T t) {
        return (CallbackFuture<T>)super.submit(runnable, t);
    }

    @Override
    public <T> CallbackFuture<T> submit(final Callable<T> callable) {
        return (CallbackFuture<T>)super.submit(callable);
    }
}
