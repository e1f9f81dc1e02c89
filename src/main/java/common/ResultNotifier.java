/*
 * Runnable that delivers a holder's finished result to its listeners. A non-null value goes to
 * every success listener. Otherwise the stored exception goes to every failure listener, or is
 * logged when none are registered. Nothing happens while the holder has no result.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultNotifier implements java.lang.Runnable {
    public final ResultHolder resultHolder;

    @Override
    public final void run() {
        Throwable exception;
        ResultHolder holder = this.resultHolder;
        TaskResult result = holder.result;
        if (result != null) {
            // A result with a null value is treated as a failure, even when its exception is also
            // null.
            if (result.value != null) {
                Object value = result.value;
                // Locking on the holder serialises delivery with other code that synchronises on
                // the same holder.
                synchronized (holder) {
                    // Iterating a copy means a listener that adds or removes listeners on the same
                    // thread, where the lock is reentrant, cannot disturb this loop.
                    Iterator it = new ArrayList(holder.successListeners).iterator();
                    while (it.hasNext()) {
                        ((ResultListener) it.next()).onResult(value);
                    }
                }
                return;
            }
            exception = result.exception;
            synchronized (holder) {
                List failureListeners = new ArrayList(holder.failureListeners);
                if (!failureListeners.isEmpty()) {
                    Iterator failureIterator = failureListeners.iterator();
                    while (failureIterator.hasNext()) {
                        ((ResultListener) failureIterator.next()).onResult(exception);
                    }
                } else {
                    // Without a failure listener the exception would otherwise vanish silently.
                    ErrorLogger.log("Lottie encountered an error but no failure listener was added:", exception);
                }
            }
        }
    }

    public ResultNotifier(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }
}
