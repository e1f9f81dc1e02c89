/*
 * Numeric helpers for rounding, square root and division that guard against NaN, non-positive and
 * zero inputs. roundTo boxes its arguments and calls dispatch, which always forwards to roundValue
 * and ignores the keys. The public methods also advance the shared static counters open and
 * closed.
 */
package fcl.garnetec.extension;

import kotlin.math.MathKt;

public final class MathHelper {

    private static int open = 1, closed;

    public static final double roundTo(double value, int decimals) {
        return ((Double) dispatch(
                new Object[]{Double.valueOf(value), Integer.valueOf(decimals)},
                -936628348, 936628348, decimals)).doubleValue();
    }

    private static Object roundValue(Object[] objArr) {
        double doubleValue = ((Number) objArr[0]).doubleValue();
        int intValue = ((Number) objArr[1]).intValue();
        int step = open + 81;
        closed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // NaN is returned unchanged, because Kotlin's roundToLong throws on NaN.
        if (Double.isNaN(doubleValue)) {
            return Double.valueOf(doubleValue);
        }
        // The value is scaled by 10^decimals, rounded to the nearest long and scaled back. For
        // 3.14159 with 2 decimals: 314.159 rounds to 314, which gives 3.14.
        double pow = Math.pow(10.0d, (double) intValue);
        double roundToLong = ((double) MathKt.roundToLong(pow * doubleValue)) / pow;
        int counter = open;
        int next = (counter ^ 107) + ((counter & 107) << 1);
        closed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return Double.valueOf(roundToLong);
    }

    public static Object dispatch(Object[] objArr, int key0, int key1, int key2) {
        return roundValue(objArr);
    }

    public static final double safeSqrt(double d) {
        int state = closed;
        int step = ((state | 7) << 1) - (state ^ 7);
        open = step % 128;
        // Zero, negative values and NaN all fail this test and return 0.0 instead of NaN.
        if (d > 0.0d) {
            double sqrt = Math.sqrt(d);
            int next = closed + 71;
            open = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return sqrt;
        }
        state += 7;
        open = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return 0.0d;
    }

    public static final double safeDiv(double num, double den, double fallbackSigned, double fallbackNull) {
        int counter = open;
        int step = counter + 99;
        closed = step % 128;
        int isZero;
        // Both +0.0 and -0.0 compare equal to 0.0 here, so either one counts as a zero
        // denominator.
        if (den == 0.0d) {
            closed = ((counter ^ 67) + ((counter & 67) << 1)) % 128;
            isZero = 1;
        } else {
            isZero = 0;
        }
        // isZero is 0 for any nonzero denominator, and only then does plain division happen.
        if ((isZero ^ 1) != 0) {
            return num / den;
        }
        int state = closed;
        int next = (state + 115) % 128;
        open = next;
        // With a zero denominator, the sign of the numerator picks the result. A positive
        // numerator returns fallbackSigned, so safeDiv(5, 0, 100, 0) returns 100; a negative one
        // returns its negation; zero or NaN falls through to fallbackNull.
        if (num > 0.0d) {
            next += 25;
            closed = next % 128;
            return fallbackSigned;
        }
        if (num < 0.0d) {
            state += 57;
            open = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return -fallbackSigned;
        }
        return fallbackNull;
    }
}
