package app;

import android.os.SystemClock;

/**
 * Measures the time elapsed since it was last reset.
 */
public class ElapsedTimer {
    private long startMillis = SystemClock.elapsedRealtime();

    /** Starts counting again from now. */
    public void reset() {
        startMillis = SystemClock.elapsedRealtime();
    }
}
