/*
 * Carries a candle response: its business time, the previous closing price and candle data that
 * may be absent.
 */
package com.torlavia.stockplus.core.model.quotation.candle

import o.JsonName as TransportField

/**
 * Each property's backing field carries the transport key it is read from.
 */
data class FutureCandlesLinesResponse(@field:TransportField(name = "businessTime") val businessTime: BusinessTime,
                                      @field:TransportField(name = "prevClosingPrice") val prevClosingPrice: Double,
                                      @field:TransportField(name = "candles") val candles : FutureCandlesResponse?)
