package common

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/** Clicks on a disclosure row of the integrated search and on its stock tag. */
interface OnDisclosureClickListener {
    fun onItemClick(item: SearchResultItem.DisclosureItem)

    fun onStockTagClick(item: SearchResultItem.DisclosureItem, stock: SearchResultItem.StockTag)
}
