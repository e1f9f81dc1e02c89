/*
 * Shows ListingItem rows in a RecyclerView and diffs list updates with ListingItem.ListingDiff.
 * Each item's viewType picks its holder: 0 builds a TimeHolder, 1 a TextHolder and 2 a CardHolder,
 * each from its own inflated binding. Binding then goes through the BindableViewHolder interface.
 */
package o

import realtime.BindableViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import realtime.BindableViewHolder

class ListingAdapter(
    private val listener: Listener
) : ListAdapter<ListingItem, RecyclerView.ViewHolder>(
    ListingItem.ListingDiff()
) {
    /**
     * The cast assumes every holder made in onCreateViewHolder is a
     * BindableViewHolder<ListingItem>; any other holder throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindableViewHolder<ListingItem>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0, 1 or 2 throws IllegalArgumentException.
        return when (viewType) {
            0 -> {
                val binding = ListItemTimeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TimeHolder(binding, listener)
            }
            1 -> {
                val binding = ListItemTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TextHolder(binding, listener)
            }
            2 -> {
                val binding = ListItemCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CardHolder(binding)
            }
            else -> throw IllegalArgumentException("")
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * Only TimeHolder and TextHolder receive this listener; CardHolder is built without it.
     */
    interface Listener {
        fun onClick(dataSourceKey: String)
        fun onSelect(row: ListingRow)
        fun onToggle(row: ListingRow)
    }
}
