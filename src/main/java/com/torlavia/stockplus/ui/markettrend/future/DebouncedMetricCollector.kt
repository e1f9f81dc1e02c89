/*
 * Debounces the view model's UI states and renders each settled state into the fragment through
 * MetricUiCollector.
 */
package com.torlavia.stockplus.ui.markettrend.future

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun Flow<MarketTrendFutureViewModel.UiState>.collectDebouncedMetrics(
    debounceMillis: Long,
    marketTrendFragment: MarketTrendFutureFragment
) {
    debounce(debounceMillis).collect(MetricUiCollector(marketTrendFragment))
}
