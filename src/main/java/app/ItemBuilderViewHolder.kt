/*
 * Holds an ItemBinding whose root view becomes the RecyclerView item view.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import o.ItemBinding

/**
 * [ItemBinding] 타입만 받는 뷰홀더
 */
class ItemBuilderViewHolder(internal val binding: ItemBinding, builder: ItemModel.ItemBuilder) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // Bound only here, in the constructor, so the builder is never kept as a field.
        binding.bind(builder)
    }
}
