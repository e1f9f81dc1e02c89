package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.MarketTrendFutureTab
import kotlinx.coroutines.flow.FlowCollector
import realtime.RealtimeEvent

/**
 * Applies tab-selection events to the fragment's view model; every event type other than
 * TabSelected is ignored.
 */
class TabSelectionCollector(
  private val fragment: MarketTrendFutureFragment
) : FlowCollector<RealtimeEvent> {
  override suspend fun emit(value: RealtimeEvent) {
    if (value is RealtimeEvent.TabSelected) {
      // Falls back to the overseas tab when no tab matches the requested scheme tab
      fragment.viewModel.selectTab(
        MarketTrendFutureTab.entries
          .firstOrNull { it.schemeTab == value.schemeTab }
          ?.index
          ?: MarketTrendFutureTab.Overseas.index
      )
    }
  }
}
