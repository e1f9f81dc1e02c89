package common

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The value rounded half-up to [places] decimals and written with exactly that many
 * (0.01234 * 100 -> "1.23"); NaN and infinite values give "0" with those decimals.
 */
fun Double.roundToDecimal(places: Int): String {
    val value = if (isNaN() || isInfinite()) 0.0 else this
    return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toPlainString()
}
