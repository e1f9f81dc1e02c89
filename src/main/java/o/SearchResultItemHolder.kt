/*
 * Wraps an ItemSearchResultBinding as the holder for SearchResultItem rows, and its bind reads
 * nothing from the item.
 */
package o

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import common.BindingViewHolder

class SearchResultItemHolder(
    binding: ItemSearchResultBinding
) : BindingViewHolder<SearchResultItem>(binding) {

    override fun bind(item: SearchResultItem) = Unit
}
