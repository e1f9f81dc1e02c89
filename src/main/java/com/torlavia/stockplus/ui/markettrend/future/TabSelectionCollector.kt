package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.MarketTrendFutureTab
import kotlinx.coroutines.flow.FlowCollector
import o.MarketTrendTabState

/**
 * Applies a futures deep link's sub-tab to the fragment's view model; every target other than
 * Future is ignored.
 */
class TabSelectionCollector(
  private val fragment: MarketTrendFutureFragment
) : FlowCollector<MarketTrendTabState> {
  override suspend fun emit(value: MarketTrendTabState) {
    if (value is MarketTrendTabState.Future) {
      // Falls back to the overseas tab when no tab matches the requested scheme tab
      fragment.viewModel.selectTab(
        MarketTrendFutureTab.entries
          .firstOrNull { it.schemeTab == value.name }
          ?.index
          ?: MarketTrendFutureTab.Overseas.index
      )
    }
  }
}
