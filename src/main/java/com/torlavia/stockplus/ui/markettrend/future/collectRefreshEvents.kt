/*
 * Debounces refresh events and passes the ones that remain to RefreshEventCollector.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun MarketTrendFutureFragment.collectRefreshEvents(
  flow: Flow<Event>,
  currencyDebounceInMills: Long
) {
  // A zero delay lets every event through, and a negative one makes debounce throw.
  flow.debounce(currencyDebounceInMills)
    .collect(RefreshEventCollector(this))
}
