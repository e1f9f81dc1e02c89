/*
 * Keeps an ordered list of view models behind a RecyclerView, with subclasses creating the view
 * holders. Binding writes each item's current position into its index before the holder receives
 * it. Each mutator changes the list first and then sends the matching insert, remove or move
 * notification. Most mutators also mark neighbouring rows changed, so those rows rebind and pick
 * up their new index.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.ListItemViewModel as ListItem

abstract class ItemListAdapter<T : ListItem, VH : BaseViewHolderForViewModel<*, T>> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changes made to this list directly send no notifications, so the caller must notify the
     * adapter itself.
     */
    val items = ArrayList<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return createItemHolder(inflater, parent, viewType)
    }

    abstract fun createItemHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VH

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from createItemHolder, so holders this adapter created are of type
        // VH.
        bindItem(holder as VH, position)
    }

    open fun bindItem(holder: VH, position: Int) {
        // The index is stamped at bind time, so it reflects the row's position when it was last
        // bound.
        items[position].index = position
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int = items[position].getViewType()

    fun addItem(item: T) {
        val index = items.size
        items.add(item)
        notifyItemInserted(index)
        notifyItemRangeChanged(index + 1, items.size)
    }

    fun addItems(items: Collection<T>) {
        val originalSize = this.items.size
        this.items.addAll(items)
        // Here items is the parameter, so the count is the number of items added, not the new
        // total.
        notifyItemRangeInserted(originalSize, items.size)
    }

    fun insertItems(index: Int, items: Collection<T>) {
        this.items.addAll(index, items)
        notifyItemRangeInserted(index, items.size)
        // Rows after the inserted block have moved, so they are rebound to refresh their index.
        notifyItemRangeChanged(index + items.size, this.items.size)
    }

    fun replaceItems(updatedItems: Collection<T>) {
        val newSize = updatedItems.size
        val previousSize = items.size
        items.clear()
        items.addAll(updatedItems)
        // Example: going from 2 to 5 items marks rows 0–1 changed and inserts 3 rows at 2, while
        // going from 5 to 3 marks rows 0–2 changed and removes 2 rows at 3.
        when {
            newSize > previousSize -> {
                if (previousSize > 0) {
                    notifyItemRangeChanged(0, previousSize)
                }
                notifyItemRangeInserted(previousSize, newSize - previousSize)
            }
            newSize > 0 -> {
                notifyItemRangeChanged(0, newSize)
                if (newSize < previousSize) {
                    notifyItemRangeRemoved(newSize, previousSize - newSize)
                }
            }
            newSize == 0 -> {
                notifyItemRangeRemoved(0, previousSize)
            }
            else -> {
                notifyDataSetChanged()
            }
        }
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition == toPosition) return
        val temp = items.removeAt(fromPosition)
        items.add(toPosition, temp)
        notifyItemMoved(fromPosition, toPosition)
        // Every row between the two positions is rebound so the moved item and the rows it passed refresh their index.
        notifyItemRangeChanged(minOf(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1)
    }

    /**
     * Scans in order and returns the first matching position, or -1 when nothing matches.
     */
    fun findIndex(predicate: (item: T) -> Boolean): Int {
        for ((index, item) in items.withIndex()) {
            if (predicate(item))
                return index
        }
        return -1
    }

    companion object {
        // Static helpers that forward change notifications to the given adapter.
        @JvmStatic
        fun notifyRangeChanged(adapter: ItemListAdapter<*, *>, positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }

        @JvmStatic
        fun notifyChanged(adapter: ItemListAdapter<*, *>, position: Int) {
            adapter.notifyItemChanged(position)
        }
    }

    /** Told the payload of a row's button when it is tapped ([BaseItemViewHolder.TargetViewHolder]). */
    interface OnActionListener {
        fun onAction(payload: String)
    }
}
