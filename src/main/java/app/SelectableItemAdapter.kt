/*
 * Shows a list of SelectableItem rows in a RecyclerView and passes each created holder the given
 * Listener. ListAdapter diffs each submitted list on a background thread using the callback below.
 * onBindViewHolder writes the title and marks the selected state by selecting the title and
 * showing the check icon.
 */
package app

import o.ItemBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectableItemAdapter(private val listener: Listener) :
    ListAdapter<SelectableItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SelectableItem>() {
        /**
         * Both callbacks use full equality, so an item whose isSelected flag changes counts as a
         * different item, and DiffUtil reports a removal plus an insertion rather than an in-place
         * change.
         */
        override fun areContentsTheSame(oldItem: SelectableItem, newItem: SelectableItem): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: SelectableItem, newItem: SelectableItem): Boolean {
            return oldItem == newItem
        }

    }) {
    interface Listener {
        fun onItemSelected(item: SelectableItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SelectableItemViewHolder(
            ItemBinding.inflate(
                layoutInflater,
                parent,
            ),
            listener,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SelectableItemViewHolder.
        val recyclerViewHolder = holder as SelectableItemViewHolder
        val periodPeople = getItem(position)
        // The holder keeps the bound item so it can report it to the listener.
        recyclerViewHolder.item = periodPeople

        recyclerViewHolder.binding.run {
            titleText.text = periodPeople.title
            titleText.isSelected = periodPeople.isSelected
            // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
            if (periodPeople.isSelected)
                checkIcon.visibility = View.VISIBLE
            else
                checkIcon.visibility = View.INVISIBLE
        }
    }

}
