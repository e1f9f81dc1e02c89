/*
 * Thread factory that names threads prefix-N, using its own AtomicLong value as a shared counter
 * so concurrent calls still get distinct numbers. It applies the configured priority and daemon
 * flag to each thread it creates.
 */
package realtime;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -7789753024099756196L;

    final String namePrefix;
    final int priority;
    final boolean daemon;

    static final class NamedThread extends Thread {
        NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }

    public RxThreadFactory(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String namePrefix, int priority, boolean daemon) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet starts numbering at 1: with prefix "io" the first two threads are io-1
        // and io-2.
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        if (daemon) {
            // Daemon threads are created as the NamedThread subclass and non-daemon ones as plain
            // Thread; both get the same name, priority and daemon setting below.
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        t.setDaemon(daemon);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

}
