/*
 * Shows ListItem rows in a RecyclerView. Rows are diffed by id for identity and by equality for
 * content. Each item's viewType selects the holder: 0 gives Primary and 1 gives Secondary, and any
 * other value throws when the holder is created. Every holder gets the shared listener, plus the
 * adapter-wide highlighted flag on each bind.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ItemListAdapter(private val listener: OnItemActionListener) : ListAdapter<ListItem, ItemViewHolder>(object : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
    }) {
    // Read at bind time for every row; setting it does not rebind rows already on screen.
    var highlighted = false

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ItemViewHolder {
        val inflator = LayoutInflater.from(container.context)
        val holder: ItemViewHolder
        when (viewType) {
            0 -> {
                holder = ItemViewHolder.Primary(PrimaryItemBinding.inflate(inflator, container), listener)
            }
            1 -> {
                holder = ItemViewHolder.Secondary(SecondaryItemBinding.inflate(inflator, container), listener)
            }
            else -> throw IllegalArgumentException("invalid type")
        }

        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position), highlighted)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType
    // Receives the view that was acted on together with its row's item.
    interface OnItemActionListener {
        fun onItemAction(v: View, `data`: ListItem)
    }
}
