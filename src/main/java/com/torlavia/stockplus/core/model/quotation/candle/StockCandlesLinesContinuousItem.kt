/*
 * Pairs a business time, previous closing price and date with a continuous candle block, which is
 * nullable and may be absent.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import com.google.gson.annotations.SerializedName

data class StockCandlesLinesContinuousItem(
    @field:SerializedName("businessTime")
    val businessTime: BusinessTime,
    @field:SerializedName("prevClosingPrice")
    val prevClosingPrice: Double,
    @field:SerializedName("date")
    val date: String,
    @field:SerializedName("candles")
    val candles: StockCandlesContinuousResponse?
)
