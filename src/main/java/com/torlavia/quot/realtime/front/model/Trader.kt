/*
 * Holds a serializable snapshot of one code's ask-side and bid-side trader rows, plus foreign
 * trader totals for each side. SerialName binds it to the same "trader" string that type returns,
 * and doCopy gives a shallow data-class copy.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.FrontExchangeCountry
import com.torlavia.quot.realtime.front.model.enums.FrontGBoard
import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import common.StreamItem

@Serializable
@SerialName(Trader.TYPE)
data class Trader(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val gBoard: FrontGBoard?,
    val exchangeCountry: FrontExchangeCountry,
    val askTraders: List<TraderUnit>,
    val bidTraders: List<TraderUnit>,
    val askForeignTradersTotal: Long,
    val bidForeignTradersTotal: Long,
) : FrontModel(), StreamItem {

    companion object {
        const val REDIS_PREFIX = "FRONT.Trader"
        const val TYPE = "trader"
    }

    override val type: String
        get() = Trader.TYPE

    /**
     * The cast is unchecked, so asking for a FrontModel subtype other than Trader fails at the
     * caller's use site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy(): T {
        return this.copy() as T
    }


    /**
     * Each row pairs a tradeNo with accumulated volume and accumulated price.
     */
    @Serializable
    @SerialName("TraderUnit")
    data class TraderUnit(
        val tradeNo: String,
        val accTradeVolume: Long,
        val accTradePrice: Double,
    )
}
