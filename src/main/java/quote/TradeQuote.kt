package quote

import com.torlavia.stockplus.core.model.quotation.Change

/** A quote's last trade and its change against the previous close. */
interface TradeQuote {
    val tradePrice: Long?
    val changePrice: Long?
    val changeRate: Double?
    val change: Change
}
