package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One memo of the memo list screen: the memo's key, the stock's code in the master data (null
 * when the stock is no longer listed) and short code and name, the memo's written and changed
 * dates, whether the stock is unlisted, the memo text, the price when the memo was written, its
 * exchange country, and the rate and direction the price has moved since (set as realtime prices
 * arrive).
 */
data class StockMemoItem(
    val key: String,
    val code: String?,
    val shortCode: String?,
    val korName: String,
    val createdAt: String,
    val updatedAt: String,
    val isUnlisted: Boolean,
    val memo: String,
    val price: Double?,
    val country: ExchangeCountry?,
    val rate: Double? = null,
    val change: Change? = null,
)
