/*
 * Holds one timestamped reading of traded amount and volume, each split into profit-margin and
 * non-profit-margin values, read from JSON by Gson.
 */
package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

data class TradingTrendsProgramTime(

        @field:SerializedName("timestamp")
        val timestamp: Long,

        // 거래대금
        @SerializedName("amount")
        val amount: Value,

        // 거래량
        @SerializedName("volume")
        val volume: Value
) {

    /**
     * Shared by amount and volume, so both carry the same two Double parts.
     */
    data class Value(
            @SerializedName("profitMarginTrade")
            val profitMarginTrade: Double,

            @SerializedName("nonProfitMarginTrade")
            val nonProfitMarginTrade: Double
    )
}
