package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import common.StockMemoItem

/**
 * One memo as the detail page's memo list draws it: the stock's name as its title, the date it was
 * first written ([author]), the price when it was written with the stock's country ([asset], whose
 * currency follows the price), the rate and direction the price has moved since ([changeRate],
 * [trend]; none until a realtime price arrives) and the memo text. A memo whose stock has no
 * realtime price is drawn dimmed.
 */
data class MemoItem(
    val id: String,
    val title: String,
    val author: String,
    val isDimmed: Boolean,
    val price: Double?,
    val asset: ExchangeCountry?,
    val changeRate: Double?,
    val trend: Change,
    val content: String,
) {
    constructor(item: StockMemoItem) : this(
        item.key,
        item.name,
        item.createdDate,
        item.isPriceUnknown,
        item.price,
        item.exchangeCountry,
        item.rate,
        item.change ?: Change.UNKNOWN,
        item.memo,
    )
}
