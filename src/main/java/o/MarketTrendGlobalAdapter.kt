/*
 * Adapter for the global market trend list: an item's view type ordinal picks which view holder
 * and layout binding to create, and binding hands the item at a position to that holder. The
 * StickyHeaderAdapter base diffs lists with the item's DiffCallback and pins Section items as
 * headers. One Listener is shared by every holder except Section's.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalListItem

/**
 * 해외 시장 동향 목록 Adapter
 */
class MarketTrendGlobalAdapter(
    private val listener: Listener,
) : StickyHeaderAdapter<MarketTrendGlobalListItem, MarketTrendGlobalViewHolder>(MarketTrendGlobalListItem.DiffCallback()) {
    /**
     * Passed to the TopIndex, Tab, Row and More holders; callbacks carry the item itself, except
     * tab selection, which carries only a position.
     */
    interface Listener {
        fun onTopIndexClick(item: MarketTrendGlobalListItem.TopIndex)

        fun onTabSelected(position: Int)

        fun onRowClick(item: MarketTrendGlobalListItem.Row)

        fun onMoreClick(item: MarketTrendGlobalListItem.More)
    }

    /**
     * Only Section items pin; TopIndex, Tab, Row and More items scroll away normally.
     */
    override fun isSticky(item: MarketTrendGlobalListItem): Boolean {
        return item is MarketTrendGlobalListItem.Section
    }

    override fun onBindViewHolder(holder: MarketTrendGlobalViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketTrendGlobalViewHolder {
        // This reverses getItemViewType by indexing ViewType.entries with the ordinal, so both
        // stay in step if the enum is reordered; a value outside the entries throws
        // IndexOutOfBoundsException.
        return when (MarketTrendGlobalListItem.ViewType.entries[viewType]) {
            MarketTrendGlobalListItem.ViewType.TopIndex -> {
                MarketTrendGlobalViewHolder.TopIndex(
                    binding = ItemMarketTrendGlobalTopIndexBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener = listener
                )
            }

            MarketTrendGlobalListItem.ViewType.Tab -> {
                MarketTrendGlobalViewHolder.Tab(
                    binding = ItemMarketTrendGlobalTabBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener = listener
                )
            }

            // Section is the only holder built without the listener, so headers get no callbacks.
            MarketTrendGlobalListItem.ViewType.Section -> {
                MarketTrendGlobalViewHolder.Section(
                    binding = ItemMarketTrendGlobalSectionBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            MarketTrendGlobalListItem.ViewType.Row -> {
                MarketTrendGlobalViewHolder.Row(
                    binding = ItemMarketTrendGlobalRowBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener = listener
                )
            }

            MarketTrendGlobalListItem.ViewType.More -> {
                MarketTrendGlobalViewHolder.More(
                    binding = ItemMarketTrendGlobalMoreBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener = listener
                )
            }
        }
    }

    /**
     * For example, an item whose viewType is the third ViewType entry returns 2, which
     * onCreateViewHolder maps back through entries[2].
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }
}
