/*
 * Converts live trade and index quotes into the common TradeSnapshot shape, so callers can treat
 * both kinds alike. For index data, volume and accVolume both come from accTradeVolume, and askBid
 * is set to null.
 */
package o

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.TradeData

object ElementSizes {
    @JvmStatic
    fun toSnapshot(data: TradeData): TradeSnapshot = TradeSnapshot(
        tradeTime = data.tradeTime,
        tradePrice = data.tradePrice,
        change = data.change,
        changePrice = data.changePrice,
        volume = data.tradeVolume,
        accVolume = data.accTradeVolume,
        askBid = data.askBid,
        timestamp = data.timestamp
    )

    @JvmStatic
    fun toSnapshot(data: IndexData): TradeSnapshot = TradeSnapshot(
        tradeTime = data.tradeTime,
        tradePrice = data.tradePrice,
        change = data.change,
        changePrice = data.changePrice,
        volume = data.accTradeVolume,
        accVolume = data.accTradeVolume,
        askBid = null,
        timestamp = data.timestamp
    )
}
