/*
 * Like the continuous item but with no date, and its nullable candles use StockCandlesResponse
 * instead.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import com.google.gson.annotations.SerializedName

data class StockCandlesLinesResponse(
    @field:SerializedName("businessTime")
    val businessTime: BusinessTime,
    @field:SerializedName("prevClosingPrice")
    val prevClosingPrice: Double,
    @field:SerializedName("candles")
    val candles: StockCandlesResponse?
)
