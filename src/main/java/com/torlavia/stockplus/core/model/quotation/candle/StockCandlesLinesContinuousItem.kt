package com.torlavia.stockplus.core.model.quotation.candle

import o.mergeTransportInfo

/**
 * One dated entry in a continuous series of candle lines; candles is nullable, so callers must
 * handle an entry that carries only businessTime, prevClosingPrice and date.
 */
data class StockCandlesLinesContinuousItem(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "businessTime")
    val businessTime: BusinessTime,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
    val prevClosingPrice: Double,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "date")
    val date: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "candles")
    val candles: StockCandlesContinuousResponse?
)
