/*
 * Binds a blank search-result row. bind does nothing with the item, leaving the layout as
 * inflated.
 */
package app

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultBlankViewHolder(private val binding: ItemSearchResultBlankBinding): SearchResultViewHolder(binding) {
    override fun bind(item: SearchResultItem) {
    }
}
