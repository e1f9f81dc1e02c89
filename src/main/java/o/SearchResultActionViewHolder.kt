/*
 * Row holder for search results where a tap anywhere on the row, through throttledClick, runs one
 * fixed action; bind shows stock items and does nothing for other item kinds.
 */
package o

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultActionViewHolder(
    private val binding: ItemSearchResultBinding,
    private val action: SearchResultAction,
) : BaseItemViewHolder(binding) {

    init {
        binding.root.throttledClick { action.perform() }
    }

    override fun bind(item: SearchResultItem) {
        when (item) {
            is SearchResultItem.Stock -> {
                binding.item = item
                // Applies the binding at once so a recycled row does not briefly show its previous
                // item.
                binding.executePendingBindings()
            }
        }
    }
}
