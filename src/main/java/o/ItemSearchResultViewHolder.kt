/*
 * Holds an item-search-result binding and hands it to the base search-result view holder.
 */
package o

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class ItemSearchResultViewHolder(private val binding: ItemSearchResultBinding): BaseSearchResultViewHolder(binding) {

    override fun bind(item: SearchResultItem) {

    }

}
