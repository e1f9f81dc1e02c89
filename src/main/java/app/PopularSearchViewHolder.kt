/*
 * Sets up a popular-search row whose height and delete button depend on isLarge, and passes clicks
 * on the row and on its delete button to the listener with the bound item's keyword. The item
 * property must be set when binding; clicks while it is null do nothing.
 */
package app
import o.PopularSearchState

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

class PopularSearchViewHolder(private val binding: ItemPopularSearchBinding, val isLarge: Boolean, private val listener: PopularSearchListener) : RecyclerView.ViewHolder(binding.root) {
    var item: PopularSearchState.Item? = null

    companion object {

        fun notifyItemClick(holder: PopularSearchViewHolder) {
            val item = holder.item
            if (item != null) {
                holder.listener.onItemClick(item.keyword)
            }
        }

        fun notifyDeleteClick(holder: PopularSearchViewHolder) {
            val item = holder.item
            if (item != null) {
                holder.listener.onDeleteClick(item.keyword)
            }
        }
    }

    init {
        if (this.binding != null) {
            binding.container.updateLayoutParams {
                // Large rows are 44 dp tall and hide the delete button while keeping its space;
                // regular rows are 40 dp with the button shown.
                height = DisplayUtils.dpToPx(if (isLarge) 44 else 40) // dp
            }
            if (isLarge) binding.deleteButton.visibility = View.INVISIBLE
            else binding.deleteButton.visibility = View.VISIBLE
            binding.root.setOnClickListener { notifyItemClick(this) }
            binding.deleteButton.setOnClickListener { notifyDeleteClick(this) }
        }
    }
}
