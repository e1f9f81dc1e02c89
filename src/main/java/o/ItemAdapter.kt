/*
 * A ListAdapter for ListItem rows. It picks a view type from the item's subtype and flag, inflates
 * the matching binding, binds through BaseItemViewHolder, and calls onLoadMore when the last row
 * binds.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(private val clickListener: ItemClickListener, private val onLoadMore: () -> Unit) :
    ListAdapter<ListItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ListItem>() {
        /**
         * Both callbacks use ==, so any change makes DiffUtil treat an item as removed and
         * reinserted rather than updated in place.
         */
        override fun areItemsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ListItem,
            newItem: ListItem
        ): Boolean = oldItem == newItem
    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PUSH_STORY_VIEW_TYPE -> {
                val binding = FlaggedItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                BaseItemViewHolder.PushStoryViewHolder(binding, clickListener)
            }
            PREFETCH_VIEW_TYPE -> {
                val binding = UnflaggedItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                BaseItemViewHolder.PrefetchViewHolder(binding, clickListener)
            }
            SIMPLE_VIEW_TYPE -> {
                val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                // Plain rows get no click listener.
                BaseItemViewHolder.ItemViewHolder(binding)
            }
            else -> error("invalid viewType $viewType")
        }
    }

    // The cast holds because every holder built above is a BaseItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder).bind(getItem(position))
        // With itemCount 10 this fires only for position 9, the last row, and fires again on each
        // rebind of that row.
        if (position > itemCount - 2) onLoadMore()
    }

    // A Flagged item with flag true maps to 0 and with flag false maps to 1, while a Plain item
    // maps to 2.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListItem.Flagged -> if (item.flag) PUSH_STORY_VIEW_TYPE else PREFETCH_VIEW_TYPE
            is ListItem.Plain -> SIMPLE_VIEW_TYPE
            else -> error("invalid item")
        }
    }

    interface ItemClickListener {
        fun onClick(value: String)
    }

    companion object {
        const val PUSH_STORY_VIEW_TYPE = 0
        const val PREFETCH_VIEW_TYPE = 1
        const val SIMPLE_VIEW_TYPE = 2
    }
}
