/*
 * Holds one trade with its time, price, change, volume, ask or bid side and sequence id, and gives
 * it value equality over all six constructor fields, so two separately built items for the same
 * trade compare and hash alike.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

class CrixTickTradeItem(
    val tradeTime: String,
    val tradePrice: Double,
    val change: Change,
    val tradeVolume: Double,
    val askBid: AskBid,
    val sequentialId: Long,
) {
    /** The trade's fields under the names the trade tab reads. */
    val time: String get() = tradeTime
    val price: Double get() = tradePrice
    val volume: Double get() = tradeVolume
    val side: AskBid get() = askBid
    val sequence: Long get() = sequentialId

    override fun toString(): String {
        return "CrixTickTradeItem(tradeTime=$tradeTime, tradePrice=$tradePrice, change=$change, tradeVolume=$tradeVolume, askBid=$askBid, sequentialId=$sequentialId)"
    }

    /**
     * Combines the six field hashes in declaration order; Double.hashCode agrees with the
     * compareTo checks in equals.
     */
    override fun hashCode(): Int {
        var result = tradeTime.hashCode()
        result = 31 * result + tradePrice.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + tradeVolume.hashCode()
        result = 31 * result + askBid.hashCode()
        result = 31 * result + sequentialId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrixTickTradeItem) return false

        if (tradeTime != other.tradeTime) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (tradePrice.compareTo(other.tradePrice) != 0) return false
        // change and askBid are compared by reference (!==), not by equals.
        if (change !== other.change) return false
        if (tradeVolume.compareTo(other.tradeVolume) != 0) return false
        if (askBid !== other.askBid) return false
        if (sequentialId != other.sequentialId) return false

        return true
    }
}
