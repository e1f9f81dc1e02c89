/*
 * Wraps the view model's market trend fetch as a callable suspend action that returns list items.
 */
package com.torlavia.stockplus.ui.markettrend.global

internal class MarketTrendFetchAction(
    private val viewModel: MarketTrendGlobalFragmentViewModel
) {
    suspend operator fun invoke(): List<MarketTrendGlobalListItem> {
        return viewModel.fetchMarketTrend()
    }
}
