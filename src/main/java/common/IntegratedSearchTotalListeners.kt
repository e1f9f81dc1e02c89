package common

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/*
 * The taps the total tab's rows hand back to the tab (IntegratedSearchTotalFragment builds each
 * one from a lambda and gives them to its adapter).
 */

/** A section's "more" link: opens that section's own tab. */
fun interface SearchMoreClickListener {
    fun onMoreClick(tab: IntegratedSearchResultFragment.Tabs)
}

/** A stock row: the searched keyword and the tapped asset's master. */
fun interface StockClickListener {
    fun onStockClick(keyword: String, asset: AssetMaster)
}

/** A news card. */
fun interface NewsClickListener {
    fun onNewsClick(news: SearchResultItem.NewsItem)
}

/** A related (AI) keyword: searched in its turn. */
fun interface KeywordClickListener {
    fun onKeywordClick(keyword: String)
}

/** The retry button of a chart that failed to load. */
fun interface ChartRetryListener {
    fun onRetry()
}

/** A category chip of a row list (e.g. a stock market): opens the list of that category. */
fun interface CategoryMoreListener {
    fun onCategoryClick(category: SearchResultItem.ItemList.Item)
}

/** The "back to top" button. */
fun interface ScrollToTopListener {
    fun onScrollToTop()
}
