package realtime

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One row of the lock screen's favourite list: the group's header, which opens the group in the
 * main screen, or one of its assets with its latest price.
 */
sealed class FavoriteItem(val viewType: Int) {

    /** Identity used by the adapter's diff: the same group or asset stays the same row. */
    abstract val key: String

    data class Group(
        val id: Long,
        val name: String,
    ) : FavoriteItem(VIEW_TYPE_GROUP) {
        override val key: String get() = "group:$id"
    }

    data class Stock(
        val id: Long,
        val code: String,
        val name: String,
        val assetType: AssetType = AssetType.Stock,
        val isIndex: Boolean = false,
        val tradePrice: Double = 0.0,
        val changePrice: Double = 0.0,
        val changeRate: Double = 0.0,
        val change: Change = Change.UNKNOWN,
        val hasEvent: Boolean = false,
        val isEditMode: Boolean = false,
    ) : FavoriteItem(VIEW_TYPE_STOCK) {
        override val key: String get() = "asset:$id:$code"
    }

    companion object {
        /** Asset rows are view type 0: the list draws a divider under each of them. */
        const val VIEW_TYPE_STOCK = 0
        const val VIEW_TYPE_GROUP = 1
    }
}
