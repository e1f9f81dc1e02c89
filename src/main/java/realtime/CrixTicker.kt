package realtime

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * A crypto asset's full quote as a favourite row draws it: the trade price with its change against
 * the previous close, the day's candle (opening, high, low) and the accumulated trade volume and
 * value. [volumeUnit] is the unit the volume is shown in (the asset's symbol); null draws no unit.
 */
data class CrixTicker(
    val code: String = "",
    val tradePrice: Double = 0.0,
    val prevClosingPrice: Double = 0.0,
    val openingPrice: Double = 0.0,
    val highPrice: Double = 0.0,
    val lowPrice: Double = 0.0,
    val changePrice: Double = 0.0,
    val changeRate: Double = 0.0,
    val change: Change = Change.UNKNOWN,
    val accTradeVolume: Double = 0.0,
    val accTradePrice: Double = 0.0,
    val volumeUnit: String? = null,
) {
    /**
     * This quote moved to a realtime [tick]: price and change from the tick, the previous close
     * from its reference price, the day's high and low widened to take the new price in. Volume
     * and value stay as they were (a tick carries none).
     */
    fun update(tick: Ticker): CrixTicker {
        val price = tick.tradePrice
        return copy(
            tradePrice = price,
            prevClosingPrice = if (tick.referencePrice != 0.0) tick.referencePrice else prevClosingPrice,
            openingPrice = if (openingPrice == 0.0) price else openingPrice,
            highPrice = if (highPrice == 0.0) price else maxOf(highPrice, price),
            lowPrice = if (lowPrice == 0.0) price else minOf(lowPrice, price),
            changePrice = tick.changePrice,
            changeRate = tick.changeRate,
            change = tick.change,
        )
    }

    companion object {
        /** A quote started from one realtime [tick] (its price is the day's whole candle so far). */
        @JvmStatic
        fun from(tick: Ticker): CrixTicker = CrixTicker(code = tick.code).update(tick)
    }
}
