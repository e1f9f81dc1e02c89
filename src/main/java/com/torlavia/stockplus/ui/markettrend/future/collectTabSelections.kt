/*
 * Debounces tab states and passes the last state of each burst to TabSelectionCollector.
 */
package com.torlavia.stockplus.ui.markettrend.future

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import o.MarketTrendTabState

suspend fun MarketTrendFutureFragment.collectTabSelections(
  flow: SharedFlow<MarketTrendTabState>,
  currencyDebounceInMills: Long
) {
  // Collecting a SharedFlow never completes, so this suspends until it is cancelled.
  flow.debounce(currencyDebounceInMills)
    .collect(TabSelectionCollector(this))
}
