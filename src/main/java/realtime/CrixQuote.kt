package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import java.math.BigDecimal

/**
 * One crypto asset's recent quote as the widget settings preview shows it: price, change and
 * the day's volume in its unit. precision is how many decimals the price carries.
 */
data class CrixQuote(
    val code: String,
    val price: Double,
    val volume: Double,
    val volumeUnit: String?,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val precision: Int,
) {
    companion object {
        /** The quote of a recent ticker; the precision is read off the price's own decimals. */
        @JvmStatic
        fun from(ticker: CrixTicker): CrixQuote = CrixQuote(
            code = ticker.code,
            price = ticker.tradePrice,
            volume = ticker.accTradeVolume,
            volumeUnit = ticker.volumeUnit,
            change = ticker.change,
            changePrice = ticker.changePrice,
            changeRate = ticker.changeRate,
            precision = decimalsOf(ticker.tradePrice),
        )

        private fun decimalsOf(value: Double): Int =
            if (value.isNaN() || value.isInfinite()) 0
            else BigDecimal.valueOf(value).stripTrailingZeros().scale().coerceAtLeast(0)
    }
}
