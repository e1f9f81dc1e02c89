package com.torlavia.stockplus.network.entities.quotation

import o.DateFormatter as DateParser

/**
 * Nullable fields may be absent in the response; candleTime and tradePrice are always expected.
 */
data class CandleItem (
    val signedChangeRate: Double?,
    val candleTime: String,
    val tradePrice: Double,
    val openingPrice: Double?,
) {
    /**
     * Parses candleTime into epoch milliseconds, or 0 if it can't be parsed.
     */
    fun candleTimeToMs(): Long {
        return try {
            // Pattern needs a fractional-second part, e.g. "2024-01-02 09:00:00.0"; any parse
            // failure yields 0 instead.
            DateParser.parse(candleTime, "yyyy-MM-dd HH:mm:ss.S").time
        } catch (e: Exception) {
            0
        }
    }
}
