package com.torlavia.stockplus.ui.markettrend

import kotlinx.coroutines.flow.FlowCollector
import o.MarketTrendTabState as TabSelection

internal class TabIndexCollector<T>(
    private val fragment: MarketTrendFragment
) : FlowCollector<T> {

    /**
     * A null tab is ignored. The index is kept as pending so a later refreshTab reapplies it.
     */
    override suspend fun emit(value: T) {
        (value as TabSelection).tab?.let { tab ->
            MarketTrendFragment.viewModel(fragment).pendingIndex = tab.index
            MarketTrendFragment.viewModel(fragment).selectedTab.value = tab.index
        }
    }
}
