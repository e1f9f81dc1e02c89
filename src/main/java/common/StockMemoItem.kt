package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One memo of the memo lists: the memo's key, the stock's current price text ([tradePrice]) and
 * code and name, the memo's written and changed dates, whether no realtime price is known, the
 * memo text, the price when the memo was written, and the rate and direction the price has moved
 * since then (set as realtime prices arrive).
 */
data class StockMemoItem(
    val key: String,
    val tradePrice: String?,
    val shortCode: String?,
    val name: String,
    val createdDate: String,
    val updatedDate: String,
    val isPriceUnknown: Boolean,
    val memo: String,
    val price: Double?,
    val exchangeCountry: ExchangeCountry?,
    val rate: Double? = null,
    val change: Change? = null,
)
