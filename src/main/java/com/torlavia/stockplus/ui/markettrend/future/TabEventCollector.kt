package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TabEventCollector(
    private val marketTrendFragment: MarketTrendFutureFragment
) : FlowCollector<MainViewModel.Event> {
    override suspend fun emit(value: MainViewModel.Event) {
        // Only a reselect of the market trend tab scrolls back to the top; every other event is
        // ignored.
        if (value is MainViewModel.Event.TabSelected && value.tab == MainViewModel.Tab.MARKET_TREND) {
            marketTrendFragment.binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
