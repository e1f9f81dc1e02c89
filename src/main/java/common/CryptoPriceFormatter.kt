package common

import java.math.RoundingMode
import kotlin.math.abs
import o.NumberFormatter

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

    /**
     * A 24h trade amount: from 100 million up in 조/억 units (one trillion or more gives two
     * parts, "1조 2,346억"); below that the amount itself. [signed] puts "+" before a positive one.
     */
    fun formatTradeAmount(value: Double, signed: Boolean): String {
        val text = if (abs(value) >= 100_000_000.0) NumberFormatter.formatAmount(value.toLong()) else format(value)
        return if (signed && value > 0.0) "+$text" else text
    }

    /** The change from the previous close, with the fraction digits of the finer of the two prices. */
    override fun formatChangePrice(changePrice: Double, tradePrice: Double, prevClosingPrice: Double): String {
        val digits = maxOf(fractionDigits(tradePrice), fractionDigits(prevClosingPrice))
        return changePrice.formatDouble(digits, RoundingMode.HALF_UP)
    }
}
