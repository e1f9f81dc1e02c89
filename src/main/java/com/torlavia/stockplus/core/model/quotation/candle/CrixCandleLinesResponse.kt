package com.torlavia.stockplus.core.model.quotation.candle

import com.torlavia.stockplus.model.data.CrixCandle
import o.JsonName as TransportField

/**
 * A crypto asset's candle line: its trading session, the previous close, the candles' time unit
 * and the candles, newest first. Wire keys come from each TransportField name.
 */
data class CrixCandleLinesResponse(
    @field:TransportField(name = "businessTime") val businessTime: BusinessTime,
    @field:TransportField(name = "prevClosingPrice") val prevClosingPrice: Double,
    @field:TransportField(name = "unit") val unit: Long,
    @field:TransportField(name = "candles") val candles: List<CrixCandle>,
)
