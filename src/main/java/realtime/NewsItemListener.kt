package realtime

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/** Clicks on a news row of the integrated search and on one of its stock tags. */
interface NewsItemListener {
    fun onNewsClicked(item: SearchResultItem.NewsItem)

    fun onSymbolClicked(item: SearchResultItem.NewsItem, symbol: NewsSymbol)
}
