/*
 * Runs a Runnable on an ExecutorService again and again: each run submits the next one once the
 * Runnable returns. Two future slots hold the outstanding submissions. dispose swaps both slots to
 * the FINISHED sentinel, so any future that arrives later is cancelled on sight.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

final class RepeatingExecutorTask implements Callable<Void>, TaskDisposable {
  /**
   * Sentinel marking a disposed slot; it is only compared by reference here.
   */
  static final FutureTask<Void> FINISHED = new FutureTask<Void>(SharedRunnables.EMPTY, null);

  final java.lang.Runnable runnable;
  final AtomicReference<java.util.concurrent.Future<?>> futureRef;
  final AtomicReference<java.util.concurrent.Future<?>> otherFutureRef;

  final ExecutorService executor;

  /**
   * Thread currently inside runTask, or null; used so a cancel never interrupts the thread that
   * issues it.
   */
  Thread runner;

  @Override
  public Void call() throws Exception {
    return runTask();
  }

  RepeatingExecutorTask(java.lang.Runnable runnable, final ExecutorService executor) {
    this.runnable = runnable;
    this.futureRef = new AtomicReference<java.util.concurrent.Future<?>>();
    this.otherFutureRef = new AtomicReference<java.util.concurrent.Future<?>>();
    this.executor = executor;
  }

  void setFuture(java.util.concurrent.Future<?> future) {
    for (;;) {
      java.util.concurrent.Future<?> current = futureRef.get();
      if (current == FINISHED) {
        // If the task is already disposed, the incoming future is cancelled at once, with an
        // interrupt only when the caller is not the running thread.
        future.cancel(runner != Thread.currentThread());
        break;
      }
      if (futureRef.compareAndSet(current, future)) {
        break;
      }
    }
  }

  // Runs the task, then submits the next run to the executor.
  private Void runTask() throws Exception {
    runner = Thread.currentThread();
    try {
      runnable.run();
      java.util.concurrent.Future<?> next = executor.submit(this);
      for (;;) {
        java.util.concurrent.Future<?> current = otherFutureRef.get();
        if (current == FINISHED) {
          // Here runner is the current thread, so the next run is cancelled without interrupting
          // this thread.
          next.cancel(runner != Thread.currentThread());
          break;
        }
        if (otherFutureRef.compareAndSet(current, next)) {
          break;
        }
      }
      runner = null;
    } catch (Throwable t) {
      runner = null;
      // A throwing Runnable or a rejected submit ends the repetition, because no next run is
      // scheduled. The error goes to ErrorHandlers.
      ErrorHandlers.onError(t);
    }
    return null;
  }

  @Override
  public void dispose() {
    // getAndSet makes a second dispose see FINISHED and cancel nothing.
    java.util.concurrent.Future<?> previous = futureRef.getAndSet(FINISHED);

    if (previous != null && previous != FINISHED) {
      previous.cancel(runner != Thread.currentThread());
    }

    java.util.concurrent.Future<?> previousOther = otherFutureRef.getAndSet(FINISHED);
    if (previousOther != null && previousOther != FINISHED) {
      previousOther.cancel(runner != Thread.currentThread());
    }
  }

  @Override
  public boolean isDisposed() {
    // Only futureRef is checked, and dispose sets it first.
    return futureRef.get() == FINISHED;
  }
}
