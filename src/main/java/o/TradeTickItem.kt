package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * One row of a crypto market's recent trades beside its orderbook: the trade's formatted price and
 * volume (with [fullText], the row read out as a sentence), the raw figures they come from, and
 * whether the quote currency's unit is shown (a market not quoted in KRW).
 */
data class TradeTickItem(
    val sequentialId: Long,
    val fullText: String,
    val price: String,
    val volume: String,
    val rawPrice: Double,
    val rawVolume: Double,
    val change: Change,
    val askBid: AskBid,
    val showUnit: Boolean = false,
) {
    companion object {
        /** [item] with its price and volume texts formatted again and its unit shown or not. */
        @JvmStatic
        fun copyFor(item: TradeTickItem, price: String, volume: String, showUnit: Boolean): TradeTickItem =
            item.copy(price = price, volume = volume, showUnit = showUnit)
    }
}
