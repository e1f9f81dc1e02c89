package com.torlavia.stockplus.core.model.quotation.candle

import o.mergeTransportInfo

/**
 * Column-oriented candle series: each list holds one value per candle, so the series are read
 * together by index. The annotation string on each field is the wire key it maps from, so renaming
 * a property leaves the mapping unchanged but editing the string does not.
 */
data class StockCandlesContinuousResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
    val code: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "openingPrices")
    val openingPrices: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "highPrices")
    val highPrices: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "lowPrices")
    val lowPrices: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "tradePrices")
    val tradePrices: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradeVolumes")
    val candleAccTradeVolumes: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradePrices")
    val candleAccTradePrices: List<Double>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleTimes")
    val candleTimes: List<String>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candleTimestamps")
    val candleTimestamps: List<Long>,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "unit")
    val unit: Long,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "dates")
    val dates: List<String>
)
