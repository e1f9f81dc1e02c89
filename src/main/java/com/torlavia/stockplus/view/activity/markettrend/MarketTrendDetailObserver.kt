/*
 * For each ToolbarInfo value, passes date, delay and updateAt to updateToolbar in that order,
 * which differs from the data class's field order.
 */
package com.torlavia.stockplus.view.activity.markettrend

internal class MarketTrendDetailObserver(private val activity : MarketTrendDetailActivity) :
    (MarketTrendDetailViewModel.ToolbarInfo) -> Unit {
    override fun invoke(toolbarInfo: MarketTrendDetailViewModel.ToolbarInfo) {
        MarketTrendDetailActivity.updateToolbar(activity, toolbarInfo.date, toolbarInfo.delay, toolbarInfo.updateAt)
    }
}
