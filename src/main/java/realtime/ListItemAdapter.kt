/*
 * Adapts a diffed list of ListItem values to header and row holders, choosing the holder from each
 * item's own viewType and passing the shared listener to every holder.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import o.ItemHeaderBinding
import o.ItemRowBinding
import o.RowViewHolder

class ListItemAdapter(
    private val listener: Listener,
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItem.DiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created below is expected to be a ListItemViewHolder; any other holder
        // fails the cast.
        val item = getItem(position)
        (holder as ListItemViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Only view type 0 gives a header; any other number, including unknown ones, falls
            // through to a row.
            0 -> {
                val binding = ItemHeaderBinding.inflate(inflater, parent)
                HeaderViewHolder(binding, listener)
            }

            else -> {
                val binding = ItemRowBinding.inflate(inflater, parent)
                RowViewHolder(binding, listener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    interface Listener {
        fun onItemClick(item: ListItem.Content)
        fun onItemLongClick(item: ListItem.Content)
    }
}
