/*
 * Extends the shared trend line chart with an investor series, passing the stock chart and
 * realtime request code to the parent constructor. InvestorLineChart pairs a unit with a list of
 * points, and each point carries price and volume figures for three investor groups at one
 * timestamp.
 */
package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.JsonName as SerializedField

class TradingTrendsLineChartInvestor(
    stockLineChart: TradingTrendsLineChart.StockLineChart,
    realtimeRequestCode: String,
    @field:SerializedField(name = "investorLineChart")
    val investorLineChart: InvestorLineChart
) : TradingTrendsLineChart(stockLineChart, realtimeRequestCode) {

    /**
     * As a data class it compares and hashes by dots and unit, so two charts with equal points in
     * the same order are equal.
     */
    data class InvestorLineChart(
        @field:SerializedField(name = "dots")
        val dots: List<Dots>,
        @field:SerializedField(name = "unit")
        val unit: Int
    ) {
        data class Dots(
            @field:SerializedField(name = "foreignNetBidTradePrice")
            val foreignNetBidTradePrice: Double,
            @field:SerializedField(name = "foreignNetBidTradeVolume")
            val foreignNetBidTradeVolume: Double,
            @field:SerializedField(name = "institutionNetBidTradePrice")
            val institutionNetBidTradePrice: Double,
            @field:SerializedField(name = "institutionNetBidTradeVolume")
            val institutionNetBidTradeVolume: Double,
            @field:SerializedField(name = "individualNetBidTradePrice")
            val individualNetBidTradePrice: Double,
            @field:SerializedField(name = "individualNetBidTradeVolume")
            val individualNetBidTradeVolume: Double,
            @field:SerializedField(name = "timestamp")
            val timestamp: Long,
            @field:SerializedField(name = "individualAccNetPrice")
            val individualAccNetPrice: Double?,
            @field:SerializedField(name = "individualAccNetVolume")
            val individualAccNetVolume: Double?,
            @field:SerializedField(name = "foreignAccNetPrice")
            val foreignAccNetPrice: Double?,
            @field:SerializedField(name = "foreignAccNetVolume")
            val foreignAccNetVolume: Double?,
            @field:SerializedField(name = "institutionAccNetPrice")
            val institutionAccNetPrice: Double?,
            @field:SerializedField(name = "institutionAccNetVolume")
            val institutionAccNetVolume: Double?
        )
    }
}
