/*
 * Waits 500 ms, then reloads futures with the fragment's sort settings as read after the wait.
 */
package com.torlavia.stockplus.ui.markettrend.future

import kotlinx.coroutines.delay

internal suspend fun refreshAfterDelay(marketTrendFragment: MarketTrendFutureFragment) {
    delay(500L)
    marketTrendFragment.viewModel.fetchFutures(
        sortType = marketTrendFragment.sortType,
        sortOrder = marketTrendFragment.sortOrder
    )
}
