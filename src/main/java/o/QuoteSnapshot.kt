/*
 * Holds one quote's time, code, price, change rate, Change and AskBid. Name, market and
 * highlighted stay mutable.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

data class QuoteSnapshot(
    val time: Long,
    val code: String,
    var name: String,
    var market: String,
    val price: Double,
    val changeRate: Double,
    val change: Change,
    val askBid: AskBid,
    var highlighted: Boolean = false
)
