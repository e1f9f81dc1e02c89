/*
 * Models every kind of row a league list shows (banner, placeholder, tabs, header, filter,
 * rankers, empty message) as one sealed type. The nested DiffUtil callback tells a RecyclerView
 * adapter which rows match between two lists and which have changed.
 */
package o

import androidx.recyclerview.widget.DiffUtil
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.ui.community.league.type.FilterType

sealed interface LeagueItem {

    data class Banner(val list: List<BannerGroupItem>): LeagueItem

    object Placeholder: LeagueItem

    data class Tab(
        val list: List<League>,
        val selectedIndex: Int
    ): LeagueItem {
        /**
         * type is private but still part of data-class equality, so two leagues with the same name
         * and different types are unequal.
         */
        data class League(
            private val type: String,
            val name: String
        )
    }

    data class Header(
        val leagueName: String,
        val leaguePrize: Long?,
        val myRank: Long?,
        val myRankChange: Long?,
        val myEarningRate: Double?,
        val isLeagueJoined: Boolean
    ): LeagueItem

    data class Filter(
        val selectedType: FilterType,
        val startDate: String?,
        val endDate: String?,
        val baseDate: String?
    ): LeagueItem

    data class Ranker(
        val id: Long,
        val rank: Long,
        val rankChange: Long,
        val profileImage: String?,
        val name: String,
        val isAuthUser: Boolean,
        val isFollow: Boolean,
        val earningRate: Double,
        val securityFirms: List<String>
    ): LeagueItem

    data class Empty(val messageRes: Int): LeagueItem

    class DiffCallback: DiffUtil.ItemCallback<LeagueItem>() {
        override fun areItemsTheSame(oldItem: LeagueItem, newItem: LeagueItem): Boolean {
            return when {
                // Because selectedIndex is part of identity, a change of selection makes the tab
                // row a different item rather than the same item with changed content.
                oldItem is Tab && newItem is Tab -> oldItem.list == newItem.list && oldItem.selectedIndex == newItem.selectedIndex
                oldItem is Ranker && newItem is Ranker -> {
                    (oldItem).id == (newItem).id
                }
                // Rows of any other kind match whenever their classes match. Differing fields then
                // show up only through areContentsTheSame.
                oldItem.javaClass == newItem.javaClass -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: LeagueItem, newItem: LeagueItem): Boolean {
            // Uses data-class equality for every kind. Placeholder is an object, so it is always
            // equal to itself.
            return oldItem == newItem
        }
    }
}
