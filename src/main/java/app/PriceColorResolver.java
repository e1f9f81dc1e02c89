/*
 * Picks a color resource from the sign of n/n2 rounded to the nearest long: 0.6 gives increase,
 * -0.6 decrease, 0.4 g90.
 */
package app;

import com.torlavia.stockplus.R;

import kotlin.math.MathKt;

public final class PriceColorResolver {

    public static final int getChangeColorRes(final double n, final double n2) {
        final long roundToLong = MathKt.roundToLong(n / n2);
        if (roundToLong > 0L) {
            return R.color.increase;
        }
        if (roundToLong < 0L) {
            return R.color.decrease;
        }
        return R.color.g90;
    }
}
