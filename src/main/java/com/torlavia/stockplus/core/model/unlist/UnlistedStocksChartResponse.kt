package com.torlavia.stockplus.core.model.unlist

import o.mergeTransportInfo

/**
 * The chart field maps to candleList, and cached_at keeps the wire spelling.
 */
data class UnlistedStocksChartResponse(
    @mergeTransportInfo(ProtoBufTypeBuilder = "cached_at")
    val cached_at: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "type")
    val type: String,
    @mergeTransportInfo(ProtoBufTypeBuilder = "chart")
    val candleList: List<Candle>,
) {
    /**
     * Date stays a String and price an Int.
     */
    data class Candle(
        @mergeTransportInfo(ProtoBufTypeBuilder = "date")
        val date: String,
        @mergeTransportInfo(ProtoBufTypeBuilder = "price")
        val price: Int,
    )
}
