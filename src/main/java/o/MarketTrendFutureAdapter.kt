package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem
import com.torlavia.stockplus.R

class MarketTrendFutureAdapter(
    private val listener: MarketTrendFutureListener
) : BaseListAdapter<MarketTrendFutureListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MarketTrendFutureListItem>() {
        override fun areItemsTheSame(
            oldItem: MarketTrendFutureListItem,
            newItem: MarketTrendFutureListItem
        ): Boolean {
            // Items of different view types are never the same item, even if their ids match, so a
            // row that changes type is removed and re-inserted.
            return oldItem.viewType == newItem.viewType && when {
                oldItem is MarketTrendFutureListItem.TopIndexItem && newItem is MarketTrendFutureListItem.TopIndexItem -> {
                    oldItem.data.id == newItem.data.id
                }
                oldItem is MarketTrendFutureListItem.TabItem && newItem is MarketTrendFutureListItem.TabItem -> {
                    oldItem.tab.id == newItem.tab.id
                }
                oldItem is MarketTrendFutureListItem.FutureItem && newItem is MarketTrendFutureListItem.FutureItem -> {
                    oldItem.id() == newItem.id()
                }
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: MarketTrendFutureListItem,
            newItem: MarketTrendFutureListItem
        ): Boolean {
            // Relies on the item types' equals; a mismatch here rebinds the row in place.
            return oldItem == newItem
        }

    }
) {

    // Only FutureItem rows report true; the other two view types return false here.
    override fun isForViewType(item: MarketTrendFutureListItem): Boolean {
        return item is MarketTrendFutureListItem.FutureItem
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type handed back to onCreateViewHolder, so reordering ViewType
        // entries changes which layout each int maps to, and both methods must share the same
        // enum.
        return getItem(position).viewType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An int outside the ViewType entries range throws here; the when has no else because it
        // covers every entry.
        return when (MarketTrendFutureListItem.ViewType.entries[viewType]) {
            MarketTrendFutureListItem.ViewType.TopIndex -> {
                val binding = MarketTrendTopIndexBinding.inflate(LayoutInflater.from(parent.context), parent)
                MarketTrendTopIndexViewHolder(binding, listener)
            }
            MarketTrendFutureListItem.ViewType.Tab -> {
                val binding = MarketTrendTabBinding.inflate(LayoutInflater.from(parent.context), parent)
                MarketTrendTabViewHolder(binding, listener)
            }
            MarketTrendFutureListItem.ViewType.FutureItem -> {
                val binding = MarketTrendFutureBinding.inflate(LayoutInflater.from(parent.context), parent)
                MarketTrendFutureItemViewHolder(binding, listener)
            }
        }
    }

    // Every holder created above must extend MarketTrendFutureBaseViewHolder, or this cast throws.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MarketTrendFutureBaseViewHolder).bind(getItem(position))
    }
}
