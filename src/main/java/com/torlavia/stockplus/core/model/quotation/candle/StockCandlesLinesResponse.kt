package com.torlavia.stockplus.core.model.quotation.candle

import o.mergeTransportInfo

/**
 * Pairs the candle set with businessTime and prevClosingPrice; candles may be null, leaving only
 * those two fields.
 */
data class StockCandlesLinesResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "businessTime")
    val businessTime: BusinessTime,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
    val prevClosingPrice: Double,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candles")
    val candles: StockCandlesResponse?
)
