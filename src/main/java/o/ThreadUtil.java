package o;

import android.os.Handler;
import android.os.Looper;

/** Main-thread helpers: posting work to the main thread and checking that code runs on it. */
public final class ThreadUtil {
    private static volatile Handler mainHandler;

    private ThreadUtil() {
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadUtil.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /** Runs the task later on the main thread. */
    public static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    /** Runs the task now when already on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        if (isOnMainThread()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Throws unless called on the main thread. */
    public static void checkThread() {
        if (!isOnMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
