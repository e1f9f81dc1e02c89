package o;

import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

/** The outstanding-request counter of a subscription: adding requests, taking off emitted items. */
public final class RequestCounter {
    private RequestCounter() {
    }

    /** Adds to the requested amount, capped at Long.MAX_VALUE; answers the amount before. */
    public static long addRequested(AtomicLong requested, long count) {
        return BackpressureHelper.add(requested, count);
    }

    /** Takes the emitted items off the requested amount, unless it is unbounded; answers the rest. */
    public static long subtractProduced(AtomicLong requested, long emitted) {
        return BackpressureHelper.produced(requested, emitted);
    }
}
