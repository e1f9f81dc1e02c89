package o;

/**
 * Keeps a start time together with a duration fixed at 300 ms.
 */
public final class DurationHolder {
    long startTime;
    final long durationMillis;

    public DurationHolder(long j) {
        // the argument is ignored; the duration is fixed
        durationMillis = 300L;
    }
}
