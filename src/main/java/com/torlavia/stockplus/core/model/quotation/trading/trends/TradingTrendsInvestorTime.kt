/*
 * Holds one timed investor trading record, filled by Gson from JSON keys named in each
 * SerializedName annotation.
 */
package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/**
 * Amount and volume are both declared non-null.
 */
data class TradingTrendsInvestorTime(
    @field:SerializedName("code")
    val code: String,

    @field:SerializedName("date")
    val date: String,

    @field:SerializedName("time")
    val time: String,

    @field:SerializedName("timestamp")
    val timestamp: Long,

    @field:SerializedName("amount")
    val amount: TradingTrendsInvestorData,

    @field:SerializedName("volume")
    val volume: TradingTrendsInvestorData
)
