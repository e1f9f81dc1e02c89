/*
 * Shows popular-search states in a RecyclerView. Each state's viewType picks the holder that
 * inflates its row. DiffUtil compares submitted lists, and only Item states get data bound after
 * creation. The isSelectable flag and the listener are passed into holders when they are built,
 * not at bind time.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class PopularSearchAdapter(
    private val isSelectable: Boolean,
    private val listener: PopularSearchClickListener
) : ListAdapter<PopularSearchState, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PopularSearchState>() {
    /**
     * Two Items count as the same only if both code and selected match. So flipping selected diffs
     * as a remove plus an insert, not a content change. Non-Item states match when their viewType
     * is equal, for example two footers.
     */
    override fun areItemsTheSame(oldItem: PopularSearchState, newItem: PopularSearchState): Boolean {
        return if (oldItem is PopularSearchState.Item && newItem is PopularSearchState.Item) {
            return oldItem.code == newItem.code && oldItem.selected == newItem.selected
        } else {
            oldItem.viewType == newItem.viewType
        }
    }

    override fun areContentsTheSame(oldItem: PopularSearchState, newItem: PopularSearchState): Boolean {
        return oldItem == newItem
    }

}) {
    // viewType comes from getItemViewType, which reads the state's viewType. 2 builds the
    // bottom-sheet holder, 3 builds the footer, and every other value builds the search row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                PopularBottomSheetViewHolder(
                    PopularBottomSheetBinding.inflatePopularBottomSheet(
                        LayoutInflater.from(parent.context),
                        parent,
                    ),

                    listener
                )
            }
            3 -> {
                PopularFooterViewHolder(
                    PopularFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), isSelectable
                )
            }
            else -> {
                PopularSearchViewHolder(
                    PopularItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), isSelectable, listener
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Bottom-sheet and footer rows get nothing here. The cast below relies on an Item's
        // viewType reaching the else branch of onCreateViewHolder.
        if (item is PopularSearchState.Item) {
            with(holder as PopularSearchViewHolder) {
                setItem(getItem(position) as PopularSearchState.Item)
                binding.apply {
                    // The rank is 1-based and counted over the whole list, so position 0 shows
                    // "1". Rows placed before the items also shift the number.
                    indexText.text = (position + 1).toString()
                    nameText.text = item.name
                    // The container mirrors item.selected only when the holder's
                    // isSelectionEnabled is false.
                    if (!isSelectionEnabled) {
                        container.isSelected = item.selected
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }
}
