package com.torlavia.stockplus.model.data

import com.torlavia.stockplus.core.model.quotation.Change
import o.JsonName

/**
 * One crypto candle as the crix candle endpoints return it. Prices and volumes are in the
 * converting price unit of the request; candleDateTime is UTC and candleDateTimeKst the same
 * moment in Korean time.
 */
data class CrixCandle(
    @field:JsonName(name = "candleDateTime")
    val candleDateTime: String,
    @field:JsonName(name = "candleDateTimeKst")
    val candleDateTimeKst: String,
    @field:JsonName(name = "openingPrice")
    val openingPrice: Double,
    @field:JsonName(name = "highPrice")
    val highPrice: Double,
    @field:JsonName(name = "lowPrice")
    val lowPrice: Double,
    @field:JsonName(name = "tradePrice")
    val tradePrice: Double,
    @field:JsonName(name = "candleAccTradeVolume")
    val candleAccTradeVolume: Double,
    @field:JsonName(name = "candleAccTradePrice")
    val candleAccTradePrice: Double,
    @field:JsonName(name = "tickCount")
    val tickCount: Int = 0,
    @field:JsonName(name = "prevClosingPrice")
    val prevClosingPrice: Double = 0.0,
    @field:JsonName(name = "changePrice")
    val changePrice: Double = 0.0,
    @field:JsonName(name = "changeRate")
    val changeRate: Double = 0.0,
) {
    /** Rise, fall or even against the previous close, by the sign of changePrice. */
    val change: Change
        get() = Change.fromChange(changePrice)
}
