/*
 * Binds a news filter header row: a chip group of sentiment choices and a sort label, with taps on
 * either passed to a FilterListener. Each holder's layout is set once from its Type. After that,
 * bind only syncs the selected chip and the sort text from a NewsFilter item.
 */
package com.torlavia.stockplus.ui.integrated.result.viewholder

import android.view.View
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.BaseItemHolder as BaseViewHolder
import o.NewsFilterBinding as ItemIntegratedSearchNewsFilterHeaderBinding
import common.dp
import realtime.setThrottledClickListener

class IntegratedSearchNewsFilterHeaderViewHolder(
    private val binding: ItemIntegratedSearchNewsFilterHeaderBinding,
    private val listener: FilterListener,
    private val type: Type,
) : BaseViewHolder(binding) {

    init {
        // Chip order follows SentimentType.entries, so the index from onClickChip maps straight to
        // the entry at that position; bind relies on the same order.
        binding.selectFilterGroup.items = SentimentType.entries.map { it.title }
        binding.selectFilterGroup.onClickChip = { index ->
            listener.onSentimentSelected(SentimentType.entries[index])
        }
        binding.textNewsSort.setThrottledClickListener {
            listener.onSortClicked()
        }

        when (type) {
            Type.TOTAL_HEADER -> {
                binding.textTitle.visibility = View.VISIBLE
                // INVISIBLE, unlike GONE, hides the sort label while keeping its space in the
                // layout.
                binding.textNewsSort.visibility = View.INVISIBLE
                binding.root.setPadding(13f.dp, 12f.dp, 13f.dp, 0)
            }

            Type.NEWS_HEADER -> {
                binding.textTitle.visibility = View.GONE
                binding.textNewsSort.visibility = View.VISIBLE
                binding.root.setPadding(13f.dp, 6f.dp, 13f.dp, 0)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        // Items of other kinds leave the views unchanged.
        if (item !is SearchResultItem.NewsFilter) return
        // A sentiment missing from entries gives an index of -1.
        binding.selectFilterGroup.selectedIndex = SentimentType.entries.indexOf(item.sentiment)
        binding.textNewsSort.text = item.sort.displayName
    }

    interface FilterListener {
        fun onSortClicked()
        fun onSentimentSelected(sentiment: SentimentType)
    }

    /** The total tab's form: the filter as picked (a sentiment chip), handed on as a whole. */
    fun interface OnFilterClickListener {
        fun onFilterClick(filter: SearchResultItem.NewsFilter)
    }

    enum class Type {
        TOTAL_HEADER,
        NEWS_HEADER,
    }
}
