/*
 * Describes one asset row and tells a RecyclerView diff how to match rows and when their contents
 * differ.
 */
package app

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.core.model.quotation.Change

data class AssetListItem(
    val id: Int,
    val code: String,
    val type: QuotationType,
    val label: String,
    val mode: UiMode,
    val hidden: Boolean,
    val alpha: Float = 0.0f,
    var name: String = "",
    var value: String = "",
    var change: Change = Change.UNKNOWN,
    var subtitle: String = "",
    var note: String = "",
    val index: Int = 0
) {
    class DiffCallback : DiffUtil.ItemCallback<AssetListItem>() {
        /**
         * Rows match only when both id and code agree, so the same id with a new code counts as a
         * different row.
         */
        override fun areItemsTheSame(
            oldItem: AssetListItem,
            newItem: AssetListItem,
        ): Boolean = oldItem.id == newItem.id && oldItem.code == newItem.code

        override fun areContentsTheSame(
            oldItem: AssetListItem,
            newItem: AssetListItem,
        ): Boolean = oldItem == newItem
    }

    /**
     * Declared in the class body, so the data class equals, hashCode and copy leave it out, and
     * areContentsTheSame ignores it.
     */
    var payload: ItemPayload? = null

    companion object {
        const val LIMIT = 8
    }
}
