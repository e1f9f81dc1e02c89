/*
 * Extends the shared trend line chart with a deposit series: the stock chart and realtime request
 * code go straight to the parent constructor, and this class adds a DepositLineChart holding
 * timestamped points and a unit.
 */
package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.JsonName as SerializedField

class TradingTrendsLineChartDeposit(
    stockLineChart: TradingTrendsLineChart.StockLineChart,
    realtimeRequestCode: String,
    @field:SerializedField(name = "depositLineChart")
    val depositLineChart: DepositLineChart
) : TradingTrendsLineChart(stockLineChart, realtimeRequestCode) {

    data class DepositLineChart(
        @field:SerializedField(name = "dots")
        val dots: List<Dots>,
        @field:SerializedField(name = "unit")
        val unit: Int
    ) {
        data class Dots(
            @field:SerializedField(name = "creditTradeFinancingPrice")
            val creditTradeFinancingPrice: Double,
            @field:SerializedField(name = "depositPrice")
            val depositPrice: Double,
            @field:SerializedField(name = "derivativeDepositPrice")
            val derivativeDepositPrice: Double,
            @field:SerializedField(name = "uncollectedPrice")
            val uncollectedPrice: Double,
            @field:SerializedField(name = "timestamp")
            val timestamp: Long
        )
    }
}
