package com.torlavia.stockplus.ui.integrated.result.viewholder

import android.view.View
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.BaseViewHolder
import common.ItemIntegratedSearchNewsFilterHeaderBinding
import common.dp
import realtime.setThrottledClickListener

class IntegratedSearchNewsFilterHeaderViewHolder(
    private val binding: ItemIntegratedSearchNewsFilterHeaderBinding,
    private val listener: Listener,
    private val type: Type,
) : BaseViewHolder(binding) {

    init {
        // Chip positions follow SentimentType.entries order, so an index from onClickChip maps
        // straight back to its entry.
        binding.chips.items = SentimentType.entries.map { it.title }
        binding.chips.onClickChip = { index ->
            listener.onSentimentSelected(SentimentType.entries[index])
        }
        binding.textMore.setThrottledClickListener {
            listener.onMoreClick()
        }

        // The type is fixed at construction, so visibility and padding are set once here and bind
        // never changes them.
        when (type) {
            Type.TOTAL_HEADER -> {
                binding.textTotal.visibility = View.VISIBLE
                binding.textMore.visibility = View.INVISIBLE
                binding.root.setPadding(13f.dp, 12f.dp, 13f.dp, 0)
            }

            Type.NEWS_HEADER -> {
                binding.textTotal.visibility = View.GONE
                binding.textMore.visibility = View.VISIBLE
                binding.root.setPadding(13f.dp, 6f.dp, 13f.dp, 0)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        // Items of any other kind are ignored and leave the header unchanged.
        if (item !is SearchResultItem.SentimentFilter) return
        // If the sentiment is not among the entries, indexOf gives -1 and that is passed on as the
        // selected index.
        binding.chips.selectedIndex = SentimentType.entries.indexOf(item.sentiment)
        binding.textMore.text = item.label.displayName
    }

    interface Listener {
        fun onMoreClick()
        fun onSentimentSelected(sentiment: SentimentType)
    }

    enum class Type {
        TOTAL_HEADER,
        NEWS_HEADER,
    }
}
