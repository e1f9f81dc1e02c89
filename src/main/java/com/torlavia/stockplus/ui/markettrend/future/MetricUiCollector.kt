/*
 * Applies each UI state to the fragment's views: loading indicator, any active swipe-refresh
 * spinner, list contents and empty view.
 */
package com.torlavia.stockplus.ui.markettrend.future

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class MetricUiCollector(
    private val marketTrendFragment: MarketTrendFutureFragment
) : FlowCollector<MarketTrendFutureViewModel.UiState> {
    override suspend fun emit(value: MarketTrendFutureViewModel.UiState) {
        marketTrendFragment.binding.progressIndicator.isVisible = value.showLoading

        val swipeRefresh = marketTrendFragment.binding.swipeRefresh
        // Any arriving state ends the pull-to-refresh spinner, including one that still shows
        // loading.
        if (swipeRefresh.isRefreshing) {
            swipeRefresh.isRefreshing = false
        }

        marketTrendFragment.adapter.submitList(value.items)
        marketTrendFragment.binding.emptyView.isVisible = value.showEmpty
    }
}
