/*
 * Creates non-daemon threads at the highest priority, all in one thread group fixed when the
 * factory is built. Each thread is named from a pool counter and a thread counter.
 */
package o;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, so the first factory built uses pool number 1 and the second uses
     * 2.
     */
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private final String namePrefix;
    private final ThreadGroup threadGroup;
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's group when one is installed, otherwise the group of the
        // thread building the factory.
        this.threadGroup = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        StringBuilder sb = new StringBuilder("lottie-");
        sb.append(POOL_NUMBER.getAndIncrement());
        sb.append("-thread-");
        this.namePrefix = sb.toString();
    }

    @Override
    public final Thread newThread(java.lang.Runnable runnable) {
        ThreadGroup group = this.threadGroup;
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append(this.threadNumber.getAndIncrement());
        // A stack size of 0 lets the platform choose. The first thread from pool 1 is named
        // lottie-1-thread-1.
        Thread thread = new Thread(group, runnable, sb.toString(), 0);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
