/*
 * Holds global, replaceable hooks for RxJava sources, schedulers, subscriptions and runnables,
 * plus helpers that run functions and scheduler suppliers, and a last-resort error path. The hook
 * fields are volatile statics, so any thread sees a newly set hook on its next read.
 * onUncaughtError normalizes an error and gives it to errorConsumer if one is set, or else to the
 * current thread's uncaught-exception handler. applyUnchecked and initScheduler turn checked
 * failures from function or supplier code into unchecked ones.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;

public final class RxErrorHandler {
    public static volatile Function<? super Flowable, ? extends Flowable> onFlowableAssembly;
    public static volatile Function<? super Observable, ? extends Observable> onObservableAssembly;
    public static volatile Function<? super Single, ? extends Single> onSingleAssembly;
    public static volatile Function<? super Maybe, ? extends Maybe> onMaybeAssembly;
    public static volatile Function<? super Completable, ? extends Completable> onCompletableAssembly;

    /**
     * These hooks receive the scheduler supplier itself, so a hook can decide whether to call it,
     * unlike initScheduler, which always calls its supplier.
     */
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onIoScheduler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onComputationScheduler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onNewThreadScheduler;
    public static volatile Function<? super Callable<Scheduler>, ? extends Scheduler> onTrampolineInit;

    /**
     * Subscribe hooks receive both the source and the incoming observer, and return the observer
     * to use in its place.
     */
    public static volatile BiFunction<? super Observable, ? super Observer, ? extends Observer> onObservableSubscribe;
    public static volatile BiFunction<? super Flowable, ? super Subscriber, ? extends Subscriber> onFlowableSubscribe;
    public static volatile BiFunction<? super Single, ? super SingleObserver, ? extends SingleObserver> onSingleSubscribe;
    public static volatile BiFunction<? super Maybe, ? super MaybeObserver, ? extends MaybeObserver> onMaybeSubscribe;
    public static volatile BiFunction<? super Completable, ? super CompletableObserver, ? extends CompletableObserver> onCompletableSubscribe;

    public static volatile Consumer<? super Throwable> errorConsumer;

    public static volatile Function<? super Scheduler, ? extends Scheduler> onSingleScheduler;
    public static volatile Function<? super Scheduler, ? extends Scheduler> onParallelScheduler;
    public static volatile Function<? super Scheduler, ? extends Scheduler> onScheduler;

    public static volatile Function<? super java.lang.Runnable, ? extends java.lang.Runnable> onRunnable;

    public static volatile boolean debugMode;

    /**
     * Any Throwable from the function goes through ExceptionHelper.wrapOrThrow, so Errors are
     * rethrown and checked exceptions come back as unchecked ones, and callers need no throws
     * clause.
     */
    public static <T, R> R applyUnchecked(Function<T, R> f, T v) {
        try {
            return f.apply(v);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static <T, U, R> R applyUnchecked(BiFunction<T, U, R> f, T t, U u) {
        try {
            return f.apply(t, u);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * The null check sits inside the try, so a null supplier result raises a NullPointerException
     * that is rethrown through wrapOrThrow like any other supplier failure.
     */
    public static Scheduler initScheduler(Callable<Scheduler> supplier) {
        try {
            return ObjectHelper.requireNonNull(supplier.call(), "Scheduler Callable result can't be null");
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void onUncaughtError(Throwable error) {
        // Read once into a local so that the check and the call below use the same consumer even
        // if another thread replaces it.
        Consumer<? super Throwable> ec = errorConsumer;
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else
        if (!isHandledError(error)) {
            error = new UndeliverableException(error);
        }
        if (ec != null) {
            try {
                ec.accept(error);
                // Returning here means a consumer that accepts the error ends the handling; the
                // printing and the thread handler below run only when there is no consumer or when
                // it throws.
                return;
            } catch (Throwable ex) {
                ex.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ex);
            }
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    // Errors of these kinds are passed on as they are; all others get wrapped as undeliverable.
    private static boolean isHandledError(Throwable ex) {
        if (ex instanceof OnErrorNotImplementedException) {
            return true;
        }
        if (ex instanceof MissingBackpressureException) {
            return true;
        }
        if (ex instanceof IllegalStateException) {
            return true;
        }
        if (ex instanceof NullPointerException) {
            return true;
        }
        if (ex instanceof IllegalArgumentException) {
            return true;
        }
        if (ex instanceof CompositeException) {
            return true;
        }
        return false;
    }
}
