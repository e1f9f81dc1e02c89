/*
 * Serializable trade record for the realtime front stream, written under the name "trade" and able
 * to copy itself for callers working with FrontModel.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontAskBid
import com.torlavia.quot.realtime.front.model.enums.FrontChange
import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard
import com.torlavia.quot.realtime.front.model.enums.StreamType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import common.TradeEntry

/**
 * Serial name and the type property both come from TYPE, so the two always hold the same string.
 */
@Serializable
@SerialName(Trade.TYPE)
data class Trade(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val gBoard: FrontGBoard?,
    val exchangeCountry: FrontExchangeCountry,
    val askBid: FrontAskBid?,
    val change: FrontChange,
    val changePrice: Double,
    val tradePrice: Double,
    val tradeVolume: Long,
    val accTradeVolume: Long,
    val tradeTime: String
): FrontModel(), TradeEntry {

    companion object {
        const val REDIS_PREFIX = "FRONT.Trade";
        const val TYPE = "trade"
    }

    override val type: String get() = Trade.TYPE

    /**
     * Returns a data-class copy with the same field values, cast to the caller's chosen T, so T
     * must be Trade or one of its supertypes.
     */
    override fun <T : FrontModel> doCopy(): T {
        return this.copy() as T
    }
}
