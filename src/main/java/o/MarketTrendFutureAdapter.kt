/*
 * Shows a mixed list of top-index, tab and future rows in one RecyclerView, with DiffUtil deciding
 * which rows are the same entry and which have changed content. An item's view type is the ordinal
 * of its ViewType. onCreateViewHolder maps that ordinal back to the enum entry, inflates the
 * matching binding and passes the adapter's listener into the holder. Binding hands each item to
 * its holder through the shared MarketTrendFutureViewHolder type, and the tab view type is
 * reported to the exposure contract.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import databinding.ViewholderMarketTrendFutureTabBinding as MarketTrendTabBinding
import databinding.ViewholderMarketTrendFutureTopIndexBinding as MarketTrendTopIndexBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem
import com.torlavia.stockplus.R

class MarketTrendFutureAdapter(
    private val listener: MarketTrendFutureListener
) : ListAdapter<MarketTrendFutureListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MarketTrendFutureListItem>() {
        /**
         * Two items count as one entry only if their view types match and, for the three known
         * subclasses, their keys match; any other pairing falls back to full equality. For
         * example, two FutureItem rows with the same key but different values are one entry, so
         * DiffUtil rebinds that row in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(
            oldItem: MarketTrendFutureListItem,
            newItem: MarketTrendFutureListItem
        ): Boolean {
            return oldItem.viewType == newItem.viewType && when {
                oldItem is MarketTrendFutureListItem.TopIndex && newItem is MarketTrendFutureListItem.TopIndex -> {
                    oldItem.itemKey() == newItem.itemKey()
                }
                oldItem is MarketTrendFutureListItem.Tab && newItem is MarketTrendFutureListItem.Tab -> {
                    oldItem.itemKey() == newItem.itemKey()
                }
                oldItem is MarketTrendFutureListItem.FutureItem && newItem is MarketTrendFutureListItem.FutureItem -> {
                    oldItem.itemKey() == newItem.itemKey()
                }
                else -> oldItem == newItem
            }
        }

        /**
         * Relies on the items' equals, so any field that differs marks the row as changed and
         * leads to a rebind.
         */
        override fun areContentsTheSame(
            oldItem: MarketTrendFutureListItem,
            newItem: MarketTrendFutureListItem
        ): Boolean {
            return oldItem == newItem
        }

    }
), ExposureAdapter {

    /** The tab row stays pinned over the list once it scrolls past the top. */
    override fun isExposedViewType(viewType: Int): Boolean =
        viewType == MarketTrendFutureListItem.ViewType.Tab.ordinal

    // True only for FutureItem rows; top-index and tab rows give false.
    fun isForViewType(item: MarketTrendFutureListItem): Boolean {
        return item is MarketTrendFutureListItem.FutureItem
    }

    // Because the ordinal is used in both directions, getItemViewType and onCreateViewHolder stay
    // consistent as long as both read the same ViewType enum.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // entries[viewType] throws for an ordinal outside the enum, so only values produced by
        // getItemViewType may reach this method.
        return when (MarketTrendFutureListItem.ViewType.entries[viewType]) {
            MarketTrendFutureListItem.ViewType.TopIndex -> {
                val binding = MarketTrendTopIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MarketTrendTopIndexViewHolder(binding, listener)
            }
            MarketTrendFutureListItem.ViewType.Tab -> {
                val binding = MarketTrendTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MarketTrendTabViewHolder(binding, listener)
            }
            MarketTrendFutureListItem.ViewType.FutureItem -> {
                val binding = MarketTrendFutureBinding.inflate(LayoutInflater.from(parent.context), parent)
                MarketTrendFutureItemViewHolder(binding, listener)
            }
        }
    }

    // The cast requires every holder made in onCreateViewHolder to be a
    // MarketTrendFutureViewHolder; any other holder type here throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MarketTrendFutureViewHolder).bind(getItem(position))
    }
}
