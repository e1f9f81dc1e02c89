/*
 * Holds a real-time snapshot of ask and bid trader lists with foreign-trader totals, built by
 * annotation-driven deserialization or copied from a Trader stream model.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.Trader

import o.FieldName

data class TraderData(
    @field:FieldName(value = "askForeignTradersTotal")
    val askForeignTradersTotal: Long,
    @field:FieldName(value = "bidForeignTradersTotal")
    val bidForeignTradersTotal: Long,
    @field:FieldName(value = "askTraders")
    private val _askTraders: List<Trader.TraderUnit>?,
    @field:FieldName(value = "bidTraders")
    private val _bidTraders: List<Trader.TraderUnit>
) : RealTimeBaseData() {
    /**
     * Copies a Trader, then sets the inherited code, streamType and timestamp, which the primary
     * constructor does not take.
     */
    constructor(trader: Trader) : this(
        askForeignTradersTotal = trader.askForeignTradersTotal,
        bidForeignTradersTotal = trader.bidForeignTradersTotal,
        _askTraders = trader.askTraders,
        _bidTraders = trader.bidTraders
    ) {
        this.code = trader.code
        this.streamType = toStreamType(trader.streamType)
        this.timestamp = trader.timestamp
    }

    /**
     * An ask list absent from deserialized input reads as an empty list.
     */
    val askTraders: List<Trader.TraderUnit>
        get() = _askTraders ?: emptyList()

    val bidTraders: List<Trader.TraderUnit>
        get() = _bidTraders ?: emptyList()
}
