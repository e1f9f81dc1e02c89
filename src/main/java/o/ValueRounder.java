package o;

public final class ValueRounder {
    // Rounds the value to the nearest multiple of its step size.
    public static int getId(int i, boolean z, boolean z2) {
        long j = (long) i;
        int step = (z || z2) ? j < 2000 ? 1 : 5 : stepFor(j);
        int i2 = i % step;
        if (step > 1 && i2 > 0) {
            int i3 = i - i2;
            return ((float) step) / 2.0f > ((float) i2) ? i3 : i3 + step;
        }
        return i;
    }

    // 90% of the value, floored to a step multiple, plus one step.
    public static long findFirstItem(long j, boolean z, boolean z2) {
        // The step is chosen from the original value, not the 90% figure. Example: 10000 gives
        // 9000, step 10, result 9010.
        long j2 = (long) (j * 0.9d);
        long j3 = j2 - (j2 % ((z || z2) ? j < 2000 ? 1L : 5L : (long) stepFor(j)));
        return j3 + ((z || z2) ? j >= 2000 ? 5L : 1L : stepFor(j));
    }

    // 70% of the value, floored to a step multiple, plus one step.
    public static long getFrom(long j, boolean z, boolean z2) {
        // Example: 10000 gives 7000, step 10, result 7010.
        long j2 = (long) (j * 0.7d);
        long j3 = j2 - (j2 % ((z || z2) ? j < 2000 ? 1L : 5L : (long) stepFor(j)));
        return j3 + ((z || z2) ? j >= 2000 ? 5L : 1L : stepFor(j));
    }

    /**
     * Step grows with magnitude: 1, 5, 10, 50, 100, 500, then 1000 from 500000 up.
     */
    public static int stepFor(long j) {
        if (j < 2000) {
            return 1;
        }
        if (j < 5000) {
            return 5;
        }
        if (j < 20000) {
            return 10;
        }
        if (j < 50000) {
            return 50;
        }
        if (j < 200000) {
            return 100;
        }
        return j < 500000 ? 500 : 1000;
    }
}
