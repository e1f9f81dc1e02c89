/*
 * Models the rows of a sector ranking list as header rows and ranked entry rows, each tagged with
 * a ViewType. DiffCallback matches entries by name and every other row by kind.
 */
package com.torlavia.stockplus.ui.fundamental.sector

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Sector

// Adapter Item
sealed class FundamentalSectorRankingListItem(val viewType: ViewType) {

    enum class ViewType {
        Header,
        Item
    }

    class DiffCallback : DiffUtil.ItemCallback<FundamentalSectorRankingListItem>() {

        /**
         * Items match on name alone, even when their rank or score changed. Other pairs match on
         * view type, so any two Headers count as one row and a Header never matches an Item.
         */
        override fun areItemsTheSame(oldItem: FundamentalSectorRankingListItem, newItem: FundamentalSectorRankingListItem): Boolean {
            return if (oldItem is Item && newItem is Item) {
                oldItem.name == newItem.name
            } else {
                oldItem.viewType == newItem.viewType
            }
        }

        override fun areContentsTheSame(oldItem: FundamentalSectorRankingListItem, newItem: FundamentalSectorRankingListItem): Boolean {
            // Header is a data class and compares its sector and factorsType. Item is a plain
            // class and compares by identity, so a newly built Item reports changed contents even
            // when its fields are equal.
            return oldItem == newItem
        }
    }

    data class Header(
            val sector: Sector? = null,
            val factorsType: FactorsType? = null
    ) : FundamentalSectorRankingListItem(ViewType.Header)

    class Item(
            val highlighted: Boolean,
            val name: String,
            val code: String,
            val value: String,
            val iconSize: Int,
            val rank: Int,
            val score: Float,
            val average: Float,
            val weight: Float,
            val description: String
    ) : FundamentalSectorRankingListItem(ViewType.Item)
}
