/*
 * Shows the inherited items list as RecyclerView rows. Each row is inflated from ItemListBinding
 * into an ItemViewHolder that carries the click listener. Both bind paths cast the holder and bind
 * the item at that index.
 */
package app
import o.ItemListBinding

import realtime.BaseItemHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ItemClickListAdapter(private val listener: OnItemClickListener) : BaseItemAdapter() {

    override fun createItemHolder(inflater: LayoutInflater, group: ViewGroup, viewType: Int): BaseItemHolder {
        val binding = ItemListBinding.inflate(inflater, group)
        return ItemViewHolder(binding, listener)
    }

    override fun bindItem(holder: BaseItemHolder, index: Int) {
        // The cast throws ClassCastException for any holder not made by createItemHolder.
        val itemHolder: BaseItemHolder = holder as ItemViewHolder
        itemHolder.bind(items[index])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val itemHolder: BaseItemHolder = holder as ItemViewHolder
        itemHolder.bind(items[index])
    }
}
