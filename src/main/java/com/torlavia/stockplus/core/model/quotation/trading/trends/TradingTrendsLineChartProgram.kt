package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.mergeTransportInfo

/**
 * Adds a program trading series to the stock chart; the stock chart and request code pass
 * unchanged to TradingTrendsLineChart.
 */
class TradingTrendsLineChartProgram(
    stockLineChart: TradingTrendsLineChart.StockLineChart,
    realtimeRequestCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "programLineChart")
    val programLineChart: ProgramLineChart
) : TradingTrendsLineChart(stockLineChart, realtimeRequestCode) {

    data class ProgramLineChart(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "dots")
        val dots: List<Dots>,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "unit")
        val unit: Int
    ) {
        data class Dots(
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "totalTradePrice")
            val totalTradePrice: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "totalTradeVolume")
            val totalTradeVolume: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "profitTradePrice")
            val profitTradePrice: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "profitTradeVolume")
            val profitTradeVolume: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "nonProfitTradePrice")
            val nonProfitTradePrice: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "nonProfitTradeVolume")
            val nonProfitTradeVolume: Double,
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
            val timestamp: Long
        )
    }
}
