/*
 * Switches the fragment's refreshing indicator on when a Refresh event arrives.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.Event
import kotlinx.coroutines.flow.FlowCollector

class RefreshEventCollector(
  private val fragment: MarketTrendFutureFragment
) : FlowCollector<Event> {
  override suspend fun emit(value: Event) {
    // Other events are dropped, and this collector never sets refreshing back to false.
    if (value == Event.Refresh) {
      fragment.setRefreshing(refreshing = true)
    }
  }
}
