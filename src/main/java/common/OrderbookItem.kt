package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.AskBid

/**
 * One row of the stock orderbook: slots 0-9 are the asks (type 0), 10-19 the bids (type 1).
 * The view model fills each row's price, size and texts from the latest quote sizes.
 */
data class OrderbookItem(
    val type: Int,
    val index: Int,
    val country: ExchangeCountry,
    val askBid: AskBid? = null,
    val price: Double = 0.0,
    val isRestricted: Boolean = false,
    val formattedPrice: String? = null,
    val formattedSize: String? = null,
    val formattedDiff: String? = null,
    val diffChange: Change = Change.UNKNOWN,
    val ratio: Float = 0f,
    val formattedChange: String? = null,
    val change: Change = Change.UNKNOWN,
    /** 1: open, 2: high, 3: low, 0: none. */
    val anchor: Int = 0,
    val isRiseVi: Boolean = false,
    val isFallVi: Boolean = false,
    val krwApplicable: Boolean = false,
    val krwText: String? = null,
    val krwUnit: String? = null,
) {
    /** The same slot with no level in it. */
    fun cleared(): OrderbookItem = OrderbookItem(type = type, index = index, country = country)
}
