/*
 * Holds one stock quote as display strings, each defaulting to "-" and change to Change.UNKNOWN
 * when not given.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

data class StockQuotation(
    val code: String = "-",
    val name: String = "-",
    val market: String = "-",
    val currency: String = "-",
    val price: String = "-",
    val volume: String = "-",
    val rate: String = "-",
    val date: String = "-",
    val change: Change = Change.UNKNOWN,
)
