/*
 * Models the rows of a dividend history list as a sealed type, each row carrying the view type
 * that picks its layout, and provides a DiffUtil callback that matches rows across list updates.
 */
package com.torlavia.stockplus.ui.detail.info.dividend.history

import androidx.recyclerview.widget.DiffUtil

sealed class DividendHistoryDetailListItem(val viewType: ViewType) {
    object Header : DividendHistoryDetailListItem(ViewType.Header)
    data class Item(
        val date: String?,
        val dividend: Double?,
        val rate: Double?
    ) : DividendHistoryDetailListItem(ViewType.Item)
    object Divider : DividendHistoryDetailListItem(ViewType.Divider)
    /** The row at the end of a list that has more pages; shown as a divider-sized gap. */
    object LoadMore : DividendHistoryDetailListItem(ViewType.Divider)

    enum class ViewType {
        Header,
        Item,
        Divider
    }

    class DiffCallback : DiffUtil.ItemCallback<DividendHistoryDetailListItem>() {
        override fun areItemsTheSame(
            oldItem: DividendHistoryDetailListItem,
            newItem: DividendHistoryDetailListItem
        ): Boolean {
            // Item rows match by date, so two rows with equal or both-null dates count as one
            // item. Other rows match by view type, so Divider and LoadMore match each other.
            return if (oldItem is Item && newItem is Item) {
                oldItem.date == newItem.date
            } else {
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(
            oldItem: DividendHistoryDetailListItem,
            newItem: DividendHistoryDetailListItem
        ): Boolean {
            // Item compares all three fields as a data class, while the objects compare by
            // identity, so Divider against LoadMore reports changed contents.
            return (oldItem == newItem)
        }

    }

}
