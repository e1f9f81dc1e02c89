/*
 * Gson maps candle JSON into this class column by column: each price, volume and time series is
 * its own list, sharing one stock code and unit.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import com.google.gson.annotations.SerializedName

data class StockCandlesContinuousResponse(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("openingPrices")
    val openingPrices: List<Double>,
    @field:SerializedName("highPrices")
    val highPrices: List<Double>,
    @field:SerializedName("lowPrices")
    val lowPrices: List<Double>,
    @field:SerializedName("tradePrices")
    val tradePrices: List<Double>,
    @field:SerializedName("candleAccTradeVolumes")
    val candleAccTradeVolumes: List<Double>,
    @field:SerializedName("candleAccTradePrices")
    val candleAccTradePrices: List<Double>,
    @field:SerializedName("candleTimes")
    val candleTimes: List<String>,
    @field:SerializedName("candleTimestamps")
    val candleTimestamps: List<Long>,
    @field:SerializedName("unit")
    val unit: Long,
    @field:SerializedName("dates")
    val dates: List<String>
)
