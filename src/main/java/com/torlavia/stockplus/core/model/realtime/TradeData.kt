/*
 * Holds one real-time trade tick, built either by annotation-driven deserialization with custom
 * field adapters or from a Trade stream model, and derives the previous close and change rate from
 * its prices.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.Trade
import com.torlavia.stockplus.core.model.quotation.Change

import o.AskBidDeserializer as AskBidAdapter
import common.ChangeDeserializer as ChangeAdapter
import o.FieldName
import o.GBoardDeserializer as GBoardAdapter
import o.FieldAdapter as UseAdapter

data class TradeData(
    @field:FieldName(value = "gBoard")
    @field:UseAdapter(adapter = GBoardAdapter::class)
    private val _gBoard: GBoard?,
    @field:FieldName(value = "change")
    @field:UseAdapter(adapter = ChangeAdapter::class)
    private val _change: Change?,
    @field:FieldName(value = "changePrice")
    val changePrice: Double,
    @field:FieldName(value = "tradePrice")
    val tradePrice: Double,
    @field:FieldName(value = "accTradeVolume")
    val accTradeVolume: Long,
    @field:FieldName(value = "tradeTime")
    private val _tradeTime: String?,
    @field:FieldName(value = "tradeVolume")
    var tradeVolume: Long,
    @field:FieldName(value = "askBid")
    @field:UseAdapter(adapter = AskBidAdapter::class)
    private val _askBid: AskBid?,
) : RealTimeBaseData() {
    /**
     * Copies a Trade; an ask/bid name missing from AskBid.items becomes UNDEFINED, and the
     * inherited code, streamType and timestamp are set in the body because the primary constructor
     * does not take them.
     */
    constructor(trade: Trade) : this(
        _gBoard = GBoard.fromName(trade.gBoard?.name),
        _change = Change.fromCode(trade.change.ch),
        changePrice = trade.changePrice,
        tradePrice = trade.tradePrice,
        accTradeVolume = trade.accTradeVolume,
        _tradeTime = trade.tradeTime,
        tradeVolume = trade.tradeVolume,
        _askBid = AskBid.items[trade.askBid?.name] ?: AskBid.UNDEFINED
    ) {
        this.code = trade.code
        this.streamType = toStreamType(trade.streamType)
        this.timestamp = trade.timestamp
    }

    /**
     * These getters turn null backing fields into fallback constants or an empty string.
     */
    val gBoard: GBoard
        get() = _gBoard ?: GBoard.UNDEFINED

    val change: Change
        get() = _change ?: Change.UNKNOWN

    val askBid: AskBid
        get() = _askBid ?: AskBid.UNDEFINED

    val tradeTime: String
        get() = _tradeTime ?: ""

    /**
     * A fraction, not a percent: tradePrice 105 with a rising changePrice 5 gives a previous close
     * of 100 and a rate of 0.05, while a zero previous close yields 0.0.
     */
    val changeRate: Double
        get() = if (prevClosingPrice != 0.0) changePrice / prevClosingPrice else 0.0

    val prevClosingPrice: Double
        get() {
            // Any change that is not a rise adds changePrice back, so tradePrice 95 with
            // changePrice 5 gives 100.
            return if (change.isRise) tradePrice - changePrice else tradePrice + changePrice
        }
}
