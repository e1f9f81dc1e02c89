/*
 * Smooth-scrolls the fragment's list to its first item whenever an OnSelectTab event names the
 * market trend tab; every other event is ignored.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TabEventCollector(
    private val marketTrendFragment: MarketTrendFutureFragment
) : FlowCollector<MainViewModel.TabEvent> {
    override suspend fun emit(value: MainViewModel.TabEvent) {
        if (value is MainViewModel.TabEvent.OnSelectTab && value.tab == MainViewModel.Tab.MARKET_TREND) {
            marketTrendFragment.binding.recyclerView.smoothScrollToPosition(0)
        }
    }
}
