/*
 * Carries one stock's quote as a Quote subtype: prices, trading metadata and a change value, with
 * only displayName reassignable.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change
import common.Quote

/**
 * Equality, hashCode and copy cover all sixteen constructor fields, so reassigning displayName
 * changes equality; code is excluded.
 */
data class StockQuote(
    val symbol: String,
    val currency: String,
    val decimalPlaces: Int,
    var displayName: String?,
    internal val change: Change,
    val tradeStatus: String,
    val lotSize: Int,
    val marketCode: String?,
    val isin: String,
    val price: Double,
    val high: Double,
    val low: Double,
    val open: Double,
    val previousClose: Double,
    val dividendYield: Double?,
    val updatedAt: String?
) : Quote() {
    /** The stock's code; the quote keeps it as its symbol. */
    val code: String get() = symbol
}
