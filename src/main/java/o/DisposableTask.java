/*
 * Lets a Runnable be scheduled on an executor and cancelled through Disposable, using three atomic
 * slots: slot 0 holds the parent container or a DISPOSED/FINISHED marker, slot 1 holds the
 * executor's Future or a terminal marker, and slot 2 holds the thread running the task. run,
 * setFuture and dispose each use compare-and-set loops on these slots, so whichever of them
 * arrives later sees the earlier one's marker and acts on it.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableTask extends AtomicReferenceArray<Object> implements java.lang.Runnable, Callable<Object>, Disposable {
    /**
     * Sentinels compared by identity; DISPOSED and FINISHED go in slot 0, FINISHED and the two
     * cancel markers go in slot 1.
     */
    static final Object CANCEL_INTERRUPT = new Object();
    static final Object CANCEL_NO_INTERRUPT = new Object();
    static final Object DISPOSED = new Object();
    static final Object FINISHED = new Object();
    private static final long serialVersionUID = -6120223772001106981L;
    final java.lang.Runnable runnable;

    public DisposableTask(java.lang.Runnable runnable, DisposableContainer parent) {
        super(3);
        this.runnable = runnable;
        lazySet(0, parent);
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        // Records the runner so dispose can tell whether it is being called from inside the task
        // and skip the interrupt.
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable error) {
            try {
                // The cleanup in this catch runs only when reporting the error throws, and that
                // error is then rethrown.
                ErrorReporter.onError(error);
            } catch (Throwable reportError) {
                lazySet(2, null);
                Object parent = get(0);
                if (!(parent == DISPOSED || !compareAndSet(0, parent, FINISHED) || parent == null)) {
                    ((DisposableContainer) parent).delete(this);
                }
                Object state;
                do {
                    state = get(1);
                } while (state != CANCEL_NO_INTERRUPT && state != CANCEL_INTERRUPT && !compareAndSet(1, state, FINISHED));
                throw reportError;
            }
        }
        lazySet(2, null);
        Object parent = get(0);
        // Removal happens only if this call wins the swap from a live container; a null or
        // DISPOSED parent is left alone.
        if (!(parent == DISPOSED || !compareAndSet(0, parent, FINISHED) || parent == null)) {
            ((DisposableContainer) parent).delete(this);
        }
        Object state;
        // A cancel marker already in slot 1 is kept, so setFuture can still cancel a late Future.
        do {
            state = get(1);
        } while (state != CANCEL_NO_INTERRUPT && state != CANCEL_INTERRUPT && !compareAndSet(1, state, FINISHED));
    }

    /**
     * If dispose came first, the Future is cancelled with the interrupt choice dispose made; if
     * the task already finished, the Future is dropped.
     */
    public final void setFuture(java.util.concurrent.Future<?> future) {
        while (true) {
            Object state = get(1);
            if (state == FINISHED) {
                break;
            } else if (state == CANCEL_NO_INTERRUPT) {
                future.cancel(false);
                break;
            } else if (state == CANCEL_INTERRUPT) {
                future.cancel(true);
                break;
            } else if (compareAndSet(1, state, future)) {
                break;
            }
        }
    }

    @Override
    public final void dispose() {
        while (true) {
            Object state = get(1);
            if (state == FINISHED || state == CANCEL_NO_INTERRUPT || state == CANCEL_INTERRUPT) {
                break;
            }
            Object cancelState = CANCEL_NO_INTERRUPT;
            // interrupt only when disposed from a thread other than the one running the task
            boolean async = true;
            if (get(2) == Thread.currentThread()) {
                async = false;
            }
            if (async) {
                cancelState = CANCEL_INTERRUPT;
            }
            // A stored Future is cancelled, with an interrupt only when async; the loop then exits
            // on seeing the marker.
            if (compareAndSet(1, state, cancelState)) {
                if (state != null) {
                    ((java.util.concurrent.Future) state).cancel(async);
                }
            }
        }
        // Detaches from the parent at most once; FINISHED, DISPOSED or null ends the method with
        // nothing to remove.
        while (true) {
            Object parent = get(0);
            if (parent != FINISHED && parent != DISPOSED && parent != null) {
                if (compareAndSet(0, parent, DISPOSED)) {
                    ((DisposableContainer) parent).delete(this);
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // True after either dispose or normal completion, judged by slot 0 alone.
        Object parent = get(0);
        return parent == DISPOSED || parent == FINISHED;
    }
}
