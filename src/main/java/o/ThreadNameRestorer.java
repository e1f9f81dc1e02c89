package o;

import com.google.common.base.Supplier;
import java.util.concurrent.Callable;

public final class ThreadNameRestorer {
    // Runs the callable under the supplied thread name; the old name is put back if the rename succeeded.
    public static Object callWithThreadName(Supplier supplier, Callable callable) throws Exception {
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        boolean threadName = setThreadName((String) supplier.get(), currentThread);
        try {
            return callable.call();
        } finally {
            if (threadName) {
                setThreadName(name, currentThread);
            }
        }
    }

    /**
     * A SecurityException returns false instead of propagating. callWithThreadName then skips
     * restoring a name it never changed.
     */
    public static boolean setThreadName(String str, Thread thread) {
        try {
            thread.setName(str);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
