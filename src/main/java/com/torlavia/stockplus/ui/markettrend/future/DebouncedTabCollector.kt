/*
 * Debounces tab events from the main view model, passing only each event followed by a quiet
 * period to TabEventCollector.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun SharedFlow<MainViewModel.TabEvent>.collectDebouncedTabs(
    debounceMillis: Long,
    marketTrendFragment: MarketTrendFutureFragment
) {
    debounce(debounceMillis).collect(TabEventCollector(marketTrendFragment))
}
