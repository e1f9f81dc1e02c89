package common

import com.torlavia.stockplus.core.model.quotation.Change

/** An unlisted stock of the news home's featured section. */
sealed interface RealtimeStockUiModel {
    data class Item(
        val code: String,
        val name: String,
        val price: Int,
        val changeRate: Double,
        val change: Change,
        val boardCount: Int,
    ) : RealtimeStockUiModel
}
