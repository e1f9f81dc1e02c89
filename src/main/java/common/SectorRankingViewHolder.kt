/*
 * Binds sector ranking rows in a RecyclerView: a header naming the chosen sector and factor, and
 * ranking rows that draw each value as a bar around a zero baseline. Each subclass attaches its
 * click listeners once in init. Its bind copies an item's fields into the view binding and returns
 * early for the other item subtype. Ranking rows swap layout constraints by the value's sign and
 * set every styled property in both highlight branches, because holders are recycled.
 */
package common

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingListItem

abstract class SectorRankingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: FundamentalSectorRankingListItem)

    class HeaderViewHolder(
        private val binding: SectorHeaderBinding,
        listener: SectorRankingAdapter.SectorRankingListener
    ) : SectorRankingViewHolder(binding.root) {
        // Listeners are attached once per holder, not on each bind, and report only which header
        // area was tapped.
        init {
            binding.sectorLayout.setOnClickListener { listener.onSectorClick() }
            binding.factorLayout.setOnClickListener { listener.onFactorClick() }
            binding.rankLayout.setOnClickListener { listener.onRankClick() }
        }

        override fun bind(item: FundamentalSectorRankingListItem) {
            if (item !is FundamentalSectorRankingListItem.SectorHeader) return

            binding.sectorNameText.text = item.sector?.koreanName
            binding.factorNameText.text = item.factor?.name
        }
    }

    class RankingViewHolder(
        private val binding: SectorItemBinding,
        listener: SectorRankingAdapter.SectorRankingListener
    ) : SectorRankingViewHolder(binding.root) {
        /**
         * Zero is ConstraintLayout's parent id, so setting a constraint to it ties that edge to
         * the parent.
         */
        private val rankIndex: Int = 0
        /**
         * -1 is ConstraintLayout's unset value; it clears whichever constraint the current sign
         * does not use.
         */
        private val noneId = -1

        /**
         * Each bind overwrites this, so the click listener reports the row last bound to this
         * recycled holder; bind must run before the row can be clicked.
         */
        private lateinit var currentItem: FundamentalSectorRankingListItem.Ranking

        init {
            binding.root.setOnClickListener { listener.onItemClick(currentItem) }
        }

        override fun bind(item: FundamentalSectorRankingListItem) {
            if (item !is FundamentalSectorRankingListItem.Ranking) return

            currentItem = item
            binding.nameText.text = item.name

            val textColor = if (item.highlighted) {
                R.color.brand
            } else {
                R.color.g90
            }
            binding.nameText.setTextColor(ContextCompat.getColor(itemView.context, textColor))

            val value = formatDecimal(item.value, 1) + item.unit
            binding.valueText.text = value

            binding.valueText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Non-negative values pin the text's start edge to view_value, and negative values
                // pin its end edge instead.
                startToStart = if (item.value >= 0) R.id.view_value else noneId
                endToEnd = if (item.value >= 0) noneId else R.id.view_value
            }

            // The bias places zero within the value range: minValue -20 and maxValue 30 give a
            // width of 50 and a bias of 20 / 50 = 0.4.
            binding.positiveBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val width = item.maxValue - item.minValue
                horizontalBias = abs(item.minValue) / abs(width)
            }

            binding.changeBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                if (item.value >= 0) {
                    // Positive bars run from view_base toward the parent's end: value 15 with
                    // maxValue 30 gives a bias of 0.5.
                    horizontalBias = item.value / item.maxValue
                    startToEnd = R.id.view_base
                    endToEnd = rankIndex
                    endToStart = noneId
                    marginStart = 0
                    marginEnd = 70f.dpToPx()
                } else {
                    // Negative bars lie between divider_name and view_base: value -10 with
                    // minValue -20 gives 1 - 0.5 = 0.5.
                    horizontalBias = 1 - item.value / item.minValue
                    startToEnd = R.id.divider_name
                    endToEnd = noneId
                    endToStart = R.id.view_base
                    marginStart = 70f.dpToPx()
                    marginEnd = 0
                }
            }

            binding.divider.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // The divider spans view_base and view_value, and its start and end anchors swap
                // with the sign.
                if (item.value >= 0) {
                    startToStart = R.id.view_base
                    endToEnd = R.id.view_value
                } else {
                    startToStart = R.id.view_value
                    endToEnd = R.id.view_base
                }
            }

            // Highlighted rows use brand colours and show the rank label, while the else branch
            // resets each of these values.
            if (item.highlighted) {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.g10
                    )
                )
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.brand
                    )
                )
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.brand
                    )
                )
                // If there is no app context, orEmpty leaves the label with empty text.
                binding.rankLabel.text = AppContextHolder.getContext()?.getString(
                    R.string.fundamental_sector_ranking_text,
                    item.rank,
                    item.totalCount
                ).orEmpty()
                binding.rankLabel.isVisible = true
            } else {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bg_content
                    )
                )
                binding.valueText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.g90
                    )
                )
                binding.divider.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.g40
                    )
                )
                binding.rankLabel.text = ""
                binding.rankLabel.isVisible = false
            }
        }
    }
}
