/*
 * List rows as a sealed type: a Header for one TradeSecuritiesType and an Item holding one entry's
 * state and display fields. Each passes a fixed index to the base class, 0 for Header and 1 for
 * Item.
 */
package o

import androidx.recyclerview.widget.DiffUtil

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesType

sealed class ListEntry(val index: Int) {
    companion object

    class EntryDiffCallback : DiffUtil.ItemCallback<ListEntry>() {
        /**
         * Both checks use data-class equality, so an Item that differs in any field, isChecked
         * included, counts as a new item rather than as a changed one.
         */
        override fun areItemsTheSame(oldItem: ListEntry, newItem: ListEntry) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ListEntry, newItem: ListEntry) = oldItem == newItem
    }

    data class Header(val type: TradeSecuritiesType) : ListEntry(0)

    data class Item(
            val type: TradeSecuritiesType,
            val isChecked: Boolean,
            val key: String,
            val isEnabled: Boolean,
            val isTradingEnabled: Boolean,
            val logoUrl: String,
            val name: String,
            val isNonFaceAccountSupported: Boolean,
            val nonFaceAccountScheme: String?
    ) : ListEntry(1) {
        companion object {
            @JvmStatic
            fun copyWithChecked(metric: Item, checked: Boolean) = metric.copy(isChecked = checked)
        }
    }
}
