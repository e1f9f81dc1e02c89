package common

import java.math.BigDecimal
import java.math.RoundingMode

/** Rounding of converted crypto prices to what a quote list shows. */
object PriceRounding {
    /**
     * [price] rounded half-up: with [isKrw], to whole won from 100 won up and to 4 decimals below;
     * otherwise to 8 decimals (the smallest unit of a coin price).
     */
    fun round(price: Double, isKrw: Boolean): Double {
        if (price.isNaN() || price.isInfinite()) return price
        val scale = when {
            !isKrw -> 8
            kotlin.math.abs(price) >= 100.0 -> 0
            else -> 4
        }
        return BigDecimal.valueOf(price).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
