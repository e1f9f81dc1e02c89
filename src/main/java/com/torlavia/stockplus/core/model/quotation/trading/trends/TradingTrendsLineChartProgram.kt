package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/**
 * Adds a program trading series to the stock chart; the stock chart and request code pass
 * unchanged to TradingTrendsLineChart.
 */
class TradingTrendsLineChartProgram(
    stockLineChart: TradingTrendsLineChart.StockLineChart,
    realtimeRequestCode: String,
    @field:SerializedName("programLineChart")
    val programLineChart: ProgramLineChart
) : TradingTrendsLineChart(stockLineChart, realtimeRequestCode) {

    data class ProgramLineChart(
        @field:SerializedName("dots")
        val dots: List<Dots>,
        @field:SerializedName("unit")
        val unit: Int
    ) {
        data class Dots(
            @field:SerializedName("totalTradePrice")
            val totalTradePrice: Double,
            @field:SerializedName("totalTradeVolume")
            val totalTradeVolume: Double,
            @field:SerializedName("profitTradePrice")
            val profitTradePrice: Double,
            @field:SerializedName("profitTradeVolume")
            val profitTradeVolume: Double,
            @field:SerializedName("nonProfitTradePrice")
            val nonProfitTradePrice: Double,
            @field:SerializedName("nonProfitTradeVolume")
            val nonProfitTradeVolume: Double,
            @field:SerializedName("timestamp")
            val timestamp: Long
        )
    }
}
