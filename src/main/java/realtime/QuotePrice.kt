package realtime

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * A quote's current price and its change from the previous close; null where there is no trade.
 */
interface QuotePrice {
    fun getTradePrice(): Long?

    fun getChangePrice(): Long?

    fun getChangeRate(): Double?

    fun getChange(): Change
}
