/*
 * View holders for the rows of a league list, all sharing one abstract bind(LeagueItem) entry
 * point that the adapter calls for every row. Each subclass first checks that the item is its own
 * LeagueItem subtype and silently returns otherwise, so the adapter must pair each view type with
 * the matching item. Click and chip listeners are attached once in init and forward user actions
 * to the shared LeagueAdapter.LeagueListener. Rows that show movement use one scheme: increase
 * colour and up icon for positive values, decrease colour and down icon for negative, and g50 with
 * the same icon for zero.
 */
package o

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.community.league.type.FilterType
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlin.math.abs

/**
 * Base type the adapter binds through; subclasses only differ in which item subtype they render.
 */
abstract class LeagueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: LeagueItem)

    class TabsHolder(
        private val binding: ViewholderLeagueDetailTabBinding,
        listener: LeagueAdapter.LeagueListener
    ) : LeagueViewHolder(binding.root) {

        private var item: LeagueItem.Tabs? = null

        // Reselecting the current tab reports the same callback as a new selection, so the
        // listener cannot tell the two apart and must tolerate repeated indexes.
        init {
            binding.tabLayout.apply {
                setOnSelectTab { index -> listener.onTabSelected(index) }
                setOnReselectTab { index -> listener.onTabSelected(index) }
            }
        }

        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Tabs) return

            this.item = item

            // The tab labels are pushed before the selection so that selectedTab indexes into the
            // list just set.
            binding.tabLayout.setTabList(item.tabs.map { it.label })
            binding.tabLayout.setSelectedTab(item.selectedTab)
        }
    }

    class RankHolder(
        private val binding: RankItemBinding,
        listener: LeagueAdapter.LeagueListener
    ) : LeagueViewHolder(binding.root) {

        /**
         * Holds the last bound row so the click listener, created once in init, reports the
         * current item after recycling; a click before any bind does nothing because this is still
         * null.
         */
        private var item: LeagueItem.Rank? = null

        init {
            binding.root.setOnClickListener {
                item?.let(listener::onRankClick)
            }
        }

        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Rank) return

            this.item = item

            binding.icon.setImage(item.icon)
            binding.badge.visibility = if (item.showBadge) View.VISIBLE else View.GONE
            binding.badgeText.visibility = if (item.showBadge) View.VISIBLE else View.GONE
            binding.membersText.text = item.members.joinToString(", ")
            // A rank of 0 is shown as a dash rather than a number.
            binding.rankText.text = if (item.rank == 0L) "-" else item.rank.toString()
            // Smaller text for longer ranks so they fit: 7 uses 18dp, 250 uses 16dp, 4200 uses
            // 14dp and 12000 or more uses 12dp.
            binding.rankText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP,
                when {
                    item.rank < 100L -> 18f
                    item.rank < 1000L -> 16f
                    item.rank < 10000L -> 14f
                    else -> 12f
                }
            )
            binding.rankText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.rank in 1..3) R.color.g90 else R.color.g60
                )
            )
            // Only the magnitude is printed and the sign is carried by colour and icon, e.g. -15
            // shows 15 with the down arrow; zero clears the text and leaves just the neutral icon.
            binding.changeText.text = if (item.change == 0L) null else abs(item.change).formatNumber()
            binding.changeText.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, if (item.change >= 10000L) 10f else 11f
            )
            if (item.change > 0) {
                val color = ContextCompat.getColor(binding.root.context, R.color.increase)
                binding.changeText.setTextColor(color)
                binding.changeText.setStartEndDrawables(R.drawable.icon_quant_up_8dp, 0, 14)
                // The tint is applied after the drawable is set so the arrow takes the same colour
                // as the text.
                TextViewCompat.setCompoundDrawableTintList(binding.changeText, ColorStateList.valueOf(color))
            } else if (item.change < 0) {
                val color = ContextCompat.getColor(binding.root.context, R.color.decrease)
                binding.changeText.setTextColor(color)
                binding.changeText.setStartEndDrawables(R.drawable.icon_quant_down_8dp, 0, 14)
                TextViewCompat.setCompoundDrawableTintList(binding.changeText, ColorStateList.valueOf(color))
            } else {
                val color = ContextCompat.getColor(binding.root.context, R.color.g50)
                binding.changeText.setTextColor(color)
                binding.changeText.setStartEndDrawables(R.drawable.icon_quant_same_8dp, 0, 14)
                TextViewCompat.setCompoundDrawableTintList(binding.changeText, ColorStateList.valueOf(color))
            }

            binding.labelText.text = item.label
            // changeRate is a fraction scaled to a percentage, e.g. 0.0123 becomes 1.23 before
            // formatting with two digits and a percent sign.
            binding.rateText.text = "${(item.changeRate * 100.0).formatNumber(2)}%"
            binding.rateText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    when {
                        item.changeRate > 0.0 -> R.color.increase
                        item.changeRate < 0.0 -> R.color.decrease
                        else -> R.color.g50
                    }
                )
            )
            binding.arrow.visibility = if (item.showArrow) View.VISIBLE else View.GONE
            // Every style is set in both branches because recycled holders would otherwise keep
            // the bold face from an earlier top-three row.
            if (item.rank <= 3L) {
                binding.rankText.setTypeface(null, Typeface.BOLD)
                binding.labelText.setTypeface(null, Typeface.BOLD)
                binding.rateText.setTypeface(null, Typeface.BOLD)
            } else {
                binding.rankText.setTypeface(null, Typeface.NORMAL)
                binding.labelText.setTypeface(null, Typeface.NORMAL)
                binding.rateText.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    class ParticipantHolder(
        private val binding: ParticipantBinding,
        listener: LeagueAdapter.LeagueListener
    ) : LeagueViewHolder(binding.root) {

        /**
         * The prize link is underlined here once; its text is not changed in bind, so the flag
         * persists across recycling.
         */
        init {
            binding.detailIcon.setOnClickListener { listener.onNameClick() }
            binding.prizeTextLink.apply {
                setOnClickListener { listener.onPrizeClick() }
                setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            }
            binding.myRankLayout.setOnClickListener { listener.onDetailClick() }
        }

        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Participant) return

            // Name and prize lines appear only when a prize exists; a null context from
            // appContext() yields empty text rather than a crash.
            if (item.prize != null) {
                binding.nameText.visibility = View.VISIBLE
                binding.prizeText.visibility = View.VISIBLE
                binding.prizeIcon.visibility = View.VISIBLE

                binding.nameText.text =
                    appContext()?.getString(R.string.community_league_name, item.name) ?: ""
                binding.prizeText.text =
                    appContext()?.getString(R.string.community_league_prize, item.prize.formatNumber()) ?: ""
            } else {
                binding.nameText.visibility = View.GONE
                binding.prizeText.visibility = View.GONE
                binding.prizeIcon.visibility = View.GONE
            }

            // For the user's own row the rank summary and change area are shown and the detail
            // icon is hidden; other rows invert this, so each visibility is set in both branches.
            if (item.isMine) {
                binding.myRankLayout.visibility = View.VISIBLE

                // Without a known rank a shorter string without a number is used.
                binding.myRankText.text = if (item.myRank != null) {
                    appContext()?.getString(
                        R.string.community_league_my_rank,
                        item.myRank.formatNumber()
                    ) ?: ""
                } else {
                    appContext()?.getString(R.string.community_league_my_rank_only) ?: ""
                }

                // Null and zero changes both clear the text; only the icon distinguishes them,
                // with null removing the drawable entirely.
                binding.myChangeText.text = if (item.change != null && item.change != 0L) {
                    abs(item.change).formatNumber()
                } else null
                if (item.change == null) {
                    binding.myChangeText.setStartEndDrawables(0, 0, 14)
                } else if (item.change > 0L) {
                    val color = ContextCompat.getColor(binding.root.context, R.color.increase)
                    binding.myChangeText.setTextColor(color)
                    binding.myChangeText.setStartEndDrawables(R.drawable.icon_quant_up_8dp, 0, 14)
                    TextViewCompat.setCompoundDrawableTintList(binding.myChangeText, ColorStateList.valueOf(color))
                } else if (item.change < 0L) {
                    val color = ContextCompat.getColor(binding.root.context, R.color.decrease)
                    binding.myChangeText.setTextColor(color)
                    binding.myChangeText.setStartEndDrawables(R.drawable.icon_quant_down_8dp, 0, 14)
                    TextViewCompat.setCompoundDrawableTintList(binding.myChangeText, ColorStateList.valueOf(color))
                } else {
                    val color = ContextCompat.getColor(binding.root.context, R.color.g50)
                    TextViewCompat.setCompoundDrawableTintList(binding.myChangeText, ColorStateList.valueOf(color))
                    binding.myChangeText.setStartEndDrawables(R.drawable.icon_quant_same_8dp, 0, 14)
                }

                binding.myRateText.text = if (item.changeRate != null) {
                    "${(item.changeRate * 100.0).formatNumber(2)}%"
                } else {
                    "-"
                }
                // Colour follows the sign of the rate, with a missing rate treated like zero and
                // shown in g50.
                binding.myRateText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (item.changeRate == null || item.changeRate == 0.0) R.color.g50
                        else if (item.changeRate > 0.0) R.color.increase
                        else R.color.decrease
                    )
                )

                binding.myChangeLayout.visibility = View.VISIBLE

                binding.myChangeIcon.visibility = View.GONE
                binding.detailIcon.visibility = View.GONE
            } else {
                binding.myRankLayout.visibility = View.GONE
                binding.myChangeLayout.visibility = View.GONE

                binding.myChangeIcon.visibility = View.VISIBLE
                binding.detailIcon.visibility = View.VISIBLE
            }
        }
    }

    class TitleHolder(private val binding: TitleBinding) : LeagueViewHolder(binding.root) {
        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Title) return

            binding.titleText.text = item.title
        }
    }

    class FilterHolder(private val binding: FilterBinding, listener: LeagueAdapter.LeagueListener) : LeagueViewHolder(binding.root) {

        init {
            // Chip order here fixes the indexes used below: 0 total, 1 follow, 2 major.
            with(binding.root.context) {
                binding.filterChips.setItems(
                    listOf(
                        getString(R.string.community_league_filter_total),
                        getString(R.string.community_league_filter_follow),
                        getString(R.string.community_league_filter_major)
                    )
                )
            }
            binding.filterChips.setOnClickChip {
                it.run {
                    // Any index other than 1 or 2 falls back to ALL, so an unexpected index still
                    // yields a valid filter.
                    val type = when (this) {
                        1 -> FilterType.FOLLOWING
                        2 -> FilterType.MAJOR
                        else -> FilterType.ALL
                    }
                    listener.onFilterSelected(type)
                }
            }
            binding.closeButton.setOnClickListener { listener.onFilterClose() }
            binding.applyButton.setOnClickListener { listener.onFilterApply() }
        }

        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Filter) return

            // This mapping must stay the inverse of the one in init, or the highlighted chip would
            // not match the reported filter.
            binding.filterChips.setSelectedIndex(
                when (item.filter) {
                    FilterType.ALL -> 0
                    FilterType.FOLLOWING -> 1
                    FilterType.MAJOR -> 2
                }
            )

            // The major container and its label are shown only for the MAJOR filter.
            binding.majorContainer.visibility =
                if (item.filter == FilterType.MAJOR) View.VISIBLE else View.GONE
            binding.majorLabel.visibility =
                if (item.filter == FilterType.MAJOR) View.VISIBLE else View.GONE

            // The date line needs all three values; if any is null the whole line is hidden rather
            // than partly filled.
            if (item.startDate != null && item.endDate != null && item.updatedAt != null) {
                binding.dateText.visibility = View.VISIBLE
                // Each date string is passed with a parse pattern and a display pattern, the end
                // date showing only its day and the update time also showing hours and minutes.
                binding.dateText.text = appContext()?.getString(
                    R.string.community_league_filter_date,
                    DateFormatter.format(item.startDate, "yyyy-MM-dd", "MM.dd"),
                    DateFormatter.format(item.endDate, "yyyy-MM-dd", "dd"),
                    DateFormatter.format(item.updatedAt, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "MM.dd HH:mm")
                ) ?: ""
            } else {
                binding.dateText.visibility = View.GONE
            }
        }
    }

    class RankingHolder(private val binding: RankingBinding) : LeagueViewHolder(binding) {
        override fun bind(item: LeagueItem) {
            if (item !is LeagueItem.Ranking) return

            // The ranking data is handed to the binding together with the banner helper's RANKING
            // parameter; this holder attaches no listener of its own.
            binding.bind(StockPlusBannerHelper.Params.RANKING, item.ranking)
        }
    }

    /**
     * Placeholder row whose view needs no data, so bind ignores every item.
     */
    class EmptyHolder(view: View) : LeagueViewHolder(view) {
        override fun bind(item: LeagueItem) {
            // do nothing.
        }
    }
}
