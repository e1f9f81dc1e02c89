/*
 * Defines the header, item and divider rows of an investment-company list, each tagged with a view
 * type, plus a DiffUtil callback that decides row identity and content equality.
 */
package com.torlavia.stockplus.ui.detail.info.company.investment

import androidx.recyclerview.widget.DiffUtil

sealed class InvestmentCompanyDetailListItem(val viewType: ViewType) {
    enum class ViewType { Header, Item, Divider }

    data class Header(
        val isExpanded: Boolean = true
    ) : InvestmentCompanyDetailListItem(ViewType.Header)

    object Divider : InvestmentCompanyDetailListItem(ViewType.Divider)

    data class Item(
        val name: String,
        val rate: Double,
        val firstCount: Long,
        val secondCount: Long,
        val flag: Boolean = true
    ) : InvestmentCompanyDetailListItem(ViewType.Item) {
        fun withFlag(flag: Boolean): Item = copy(flag = flag)
    }

    class DiffCallback : DiffUtil.ItemCallback<InvestmentCompanyDetailListItem>() {
        override fun areItemsTheSame(
            oldItem: InvestmentCompanyDetailListItem,
            newItem: InvestmentCompanyDetailListItem
        ): Boolean {
            // Items are the same row when name and secondCount match, so a changed rate,
            // firstCount or flag shows as an update.
            return if (oldItem is Item && newItem is Item) {
                oldItem.name == newItem.name && oldItem.secondCount == newItem.secondCount
            } else {
                // Other rows match by view type alone, so any two headers count as one row.
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(
            oldItem: InvestmentCompanyDetailListItem,
            newItem: InvestmentCompanyDetailListItem
        ): Boolean {
            // Uses data class equality, and Divider, being an object, equals only itself.
            return oldItem == newItem
        }
    }
}
