/*
 * Holds one serializable snapshot of order-book sizes for a code, with side totals, per-level
 * units and optional expected-trade fields. doCopy returns a shallow data-class copy, so the units
 * list is shared with the original.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import realtime.StreamModel

/**
 * The serial name and the type getter both read TYPE, so the serialized tag and the runtime type
 * string always match.
 */
@Serializable
@SerialName(QuoteSize.TYPE)
data class QuoteSize (
        override var code: String,
        override val timestamp: Long,
        override var streamType: StreamType,
        val gBoard: FrontGBoard?,
        val exchangeCountry: FrontExchangeCountry,
        val isExpected: Boolean?,
        val totalAskSize: Long,
        val totalBidSize: Long,
        val quoteSizeUnits: List<QuoteSizeUnit>,
        val expectedTradePrice: Double?,
        val expectedTradeVolume: Long?
) : FrontModel(), StreamModel {

    override val type: String get() = TYPE

    /**
     * One price level that pairs an ask price and size with a bid price and size.
     */
    @Serializable
    @SerialName("QuoteSizeUnit")
    data class QuoteSizeUnit(
            val askPrice: Double,
            val bidPrice: Double,
            val askSize: Long,
            val bidSize: Long
    )

    /**
     * The cast to T is unchecked, so requesting a T that QuoteSize is not fails only where the
     * result is used.
     */
    override fun <T : FrontModel> doCopy(): T {
        return copy() as T
    }

    companion object {
        const val REDIS_PREFIX = "FRONT.QuoteSize"
        const val TYPE = "quoteSize"
    }
}
