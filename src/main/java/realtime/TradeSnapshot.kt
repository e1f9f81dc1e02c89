/*
 * Holds one trade as plain properties copied and converted from a protobuf TradeMessage. The
 * front-model info goes to BaseTrade and falls back to the default instance when absent. Date and
 * time are formatted through BaseTrade.TradeFormatter, and enums through TradeConverter.
 */
package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.realtime.model.proto.EnumProto
import o.FrontModelProto
import o.TradeProto

class TradeSnapshot(
    trade: TradeProto.TradeMessage
) : BaseTrade(trade.frontModelInfo_ ?: FrontModelProto.FrontModelInfo.getDefaultInstance()) {
    val tradeDate: String = BaseTrade.TradeFormatter.toDate(trade.tradeDate_)
    val tradeTime: String = BaseTrade.TradeFormatter.toTime(trade.tradeTime_)
    private val tradeTimestamp: Long = trade.tradeTimestamp_
    val tradePrice: Double = trade.tradePrice_
    val tradeVolume: Double = trade.tradeVolume_
    /**
     * forNumber returns null for an unknown number, so UNRECOGNIZED is passed instead. change
     * below uses the same fallback.
     */
    val askBid: AskBid = BaseTrade.TradeConverter.toAskBid(EnumProto.AskBid.forNumber(trade.askBid_) ?: EnumProto.AskBid.UNRECOGNIZED)
    private val prevClosingPrice: Double = trade.prevClosingPrice_
    val change: Change = BaseTrade.TradeConverter.toChange(EnumProto.Change.forNumber(trade.change_) ?: EnumProto.Change.UNRECOGNIZED)
    private val changePrice: Double = trade.changePrice_
    val sequentialId: Long = trade.sequentialId_

    override fun toString(): String {
        // code and type come from BaseTrade.
        return "Trade : $code $type $tradePrice $tradeDate $tradeTime $sequentialId"
    }
}
