/*
 * Static helpers that wait for a Future's result and ignore thread interrupts until the wait ends.
 * Afterwards they restore the caller's interrupt status, so the interrupt is delayed rather than
 * lost.
 */
package app;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    /**
     * Calls get() again after each InterruptedException and records that an interrupt happened.
     * Any other failure, including ExecutionException, is rethrown unchanged.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            try {
                V result = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                // The interrupt flag is set again before rethrowing, so the caller still sees the
                // interrupt that was swallowed.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Limits the total wait to the timeout, however many interrupts arrive. For example, with a 5
     * s timeout and an interrupt at 2 s, the next get() waits only about 3 s.
     */
    public static <V> V getUninterruptiblyWithTimeout(Future<V> future, long timeout, TimeUnit timeUnit) throws ExecutionException, TimeoutException {
        boolean interrupted = false;
        try {
            long duration = timeUnit.toNanos(timeout);
            long startNanos = System.nanoTime();
            long remainingNanos = duration;
            while (true) {
                try {
                    return future.get(remainingNanos, TimeUnit.NANOSECONDS);
                } catch (InterruptedException e) {
                    interrupted = true;
                    // The remaining time is measured from the original start, not from the
                    // interrupt, so retries never extend the deadline.
                    remainingNanos = (startNanos + duration) - System.nanoTime();
                }
            }
        } finally {
            // The finally block restores the interrupt on every exit, whether the result, a
            // TimeoutException or an ExecutionException ends the wait.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
