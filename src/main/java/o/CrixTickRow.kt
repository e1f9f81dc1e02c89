package o

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * One row of a crypto tick list: its time text, the price text shown, the change, the change rate
 * (a fraction), the side, the trade time in epoch milliseconds and the raw price ([code]).
 */
data class CrixTickRow(
    val text: String,
    val price: String,
    val change: Change,
    val rate: Double,
    val askBid: AskBid?,
    val timestamp: Long,
    val code: Double,
) {
    /** A row of a trade as it came: its price is shown as the plain number until formatted. */
    constructor(text: String, price: Double, change: Change, rate: Double, askBid: AskBid?, timestamp: Long) :
        this(text, java.math.BigDecimal.valueOf(price).stripTrailingZeros().toPlainString(), change, rate, askBid, timestamp, price)
}
