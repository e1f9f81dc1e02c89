/*
 * Shows PriceItem rows in a RecyclerView, diffed by equality, and gives each PriceViewHolder the
 * Listener for onPriceSelected callbacks.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import o.ItemBinding2

class PriceListAdapter(
    private val listener: Listener
) : ListAdapter<PriceItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PriceItem>() {
    /**
     * Both checks use equals, so a changed item counts as a removal plus an insertion rather than
     * an in-place update.
     */
    override fun areItemsTheSame(oldItem: PriceItem, newItem: PriceItem): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: PriceItem, newItem: PriceItem): Boolean = oldItem == newItem
}) {

    interface Listener {
        fun onPriceSelected(price: PriceItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBinding2.inflate(LayoutInflater.from(parent.context), parent)
        return PriceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PriceViewHolder).apply {

            binding.setItem(item)
            // Applies the binding now rather than on the next frame, so the row is measured with
            // the new item.
            binding.executePendingBindings()
        }
    }
}
