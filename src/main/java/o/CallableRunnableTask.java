/*
 * Adapts a wrapped Runnable to Callable: call runs it on the calling thread, records that thread
 * in runner while it runs, and returns null.
 */
package o;

import java.util.concurrent.Callable;

public final class CallableRunnableTask extends RunnableTaskBase implements Callable {
    private static final long serialVersionUID = 1811839108042568751L;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return runTask();
    }

    public CallableRunnableTask(java.lang.Runnable runnable) {
        super(runnable);
    }

    /**
     * The finally block calls lazySet and clears runner even when run throws, and the exception
     * still propagates out of call.
     */
    private Void runTask() throws Exception {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        } finally {
            lazySet(this.state);
            this.runner = null;
        }
    }
}
