package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.mergeTransportInfo

/**
 * Open, unlike the nested data classes, so it has no generated equals or copy. Both fields are
 * required.
 */
open class TradingTrendsLineChart(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "stockLineChart")
    val stockLineChart: StockLineChart,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "realtimeRequestCode")
    val realtimeRequestCode: String
) {
    /**
     * The dots list is held as given, without sorting or a non-empty check. Points carry prices as
     * Doubles next to the Double basePrice.
     */
    data class StockLineChart(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "basePrice")
        val basePrice: Double,

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "dots")
        val dots: List<Dots>,

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "unit")
        val unit: Int
    ) {
        data class Dots(
            @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradePrice")
            val tradePrice: Double,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradeVolume")
            val tradeVolume: Double,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
            val timestamp: Long
        )
    }
}
