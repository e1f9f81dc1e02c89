/*
 * Measures time on Android's elapsed-realtime clock: take a start stamp with nowNanos, then
 * elapsedMillis returns the gap as fractional milliseconds.
 */
package o;

import android.os.SystemClock;

public final class ElapsedRealtimeUtils {
    private static final double NANOS_TO_MILLIS = 1.0 / Math.pow(10.0, 6.0);

    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillis(long startNanos) {
        long current = SystemClock.elapsedRealtimeNanos();
        return (current - startNanos) * NANOS_TO_MILLIS;
    }
}
