/*
 * Immutable row of forex detail data: timestamp, display date and time, price, change figures and
 * dollar rate.
 */
package o

import com.torlavia.stockplus.core.model.quotation.Change

data class DetailForexListItem(
    val timestamp: Long,
    val date: String,
    val time: String,
    val candleTime: String,
    val price: Double,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val usDollarRate: Double
)
