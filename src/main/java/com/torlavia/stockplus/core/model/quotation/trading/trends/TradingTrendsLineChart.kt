/*
 * Maps a JSON line chart response through Gson: nested chart data plus a realtime request code.
 */
package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/**
 * Declared open, so other classes may extend it.
 */
open class TradingTrendsLineChart(
    @field:SerializedName("stockLineChart")
    val stockLineChart: StockLineChart,

    @field:SerializedName("realtimeRequestCode")
    val realtimeRequestCode: String
) {
    /**
     * Dots keep the order of the JSON array.
     */
    data class StockLineChart(
        @field:SerializedName("basePrice")
        val basePrice: Double,

        @field:SerializedName("dots")
        val dots: List<Dots>,

        @field:SerializedName("unit")
        val unit: Int
    ) {
        /**
         * Each dot pairs a trade price and volume with its timestamp.
         */
        data class Dots(
            @field:SerializedName("tradePrice")
            val tradePrice: Double,

            @field:SerializedName("tradeVolume")
            val tradeVolume: Double,

            @field:SerializedName("timestamp")
            val timestamp: Long
        )
    }
}
