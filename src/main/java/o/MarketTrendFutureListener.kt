package o

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem

/** What the futures tab's rows report to their screen. */
interface MarketTrendFutureListener {
    /** The tab row's tab at [position] was selected (0 domestic, 1 overseas). */
    fun onTabSelected(position: Int)

    /** A future's row (a major future on top or a listed one) was tapped. */
    fun onItemClick(item: MarketTrendFutureListItem)
}
