/*
 * Shows HoldingItem rows in a RecyclerView, with DiffUtil comparing old and new lists so only
 * changed rows are redrawn when a new list is submitted. Each row is a HoldingItemViewHolder that
 * shares the adapter's one listener. Binding pushes the row's item and the holder's own titleName
 * into its binding.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class HoldingItemAdapter(private val delta: HoldingItemListener) : ListAdapter<HoldingItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<HoldingItem>() {
    override fun areItemsTheSame(oldItem: HoldingItem, newItem: HoldingItem): Boolean {
        // Rows match by id alone, so an item whose other fields change is updated in place rather
        // than removed and re-added.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HoldingItem, newItem: HoldingItem): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  HoldingItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return HoldingItemViewHolder(binding, delta)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)
        (holder as HoldingItemViewHolder).apply {
            binder.setItem(item)
            binder.setTitleName(titleName)
        }
    }
}
