/*
 * Binds a category row and forwards taps to a listener. The adapter must set item first, because
 * taps made while item is null do nothing.
 */
package o

import androidx.recyclerview.widget.RecyclerView

class CategoryViewHolder(
    private val binding: CategoryItemBinding,
    private val listener: OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    var item: CategoryListItem? = null

    init {
        binding.root.setOnClickListener {
            item?.let { category ->
                listener.onItemClick(category)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: CategoryListItem)
    }
}
