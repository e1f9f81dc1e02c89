package common

import kotlin.math.abs

/** Coin prices of the KRW market: the significant scale of the value (fewer digits the larger it is). */
object CryptoPriceFormatter : ScaledPriceFormatter() {
    override fun fractionDigits(value: Double): Int = significantScale(value)

    /** 0 for zero or 1,000 and more, then one digit more for each step down by ten, at most 8. */
    fun significantScale(value: Double): Int {
        val v = abs(value)
        return when {
            v == 0.0 || v >= 1_000.0 -> 0
            v >= 100.0 -> 1
            v >= 10.0 -> 2
            v >= 1.0 -> 3
            v >= 0.1 -> 4
            v >= 0.01 -> 5
            v >= 0.001 -> 6
            v >= 0.0001 -> 7
            else -> 8
        }
    }
}
