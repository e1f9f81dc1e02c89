package com.torlavia.stockplus.ui.markettrend

import kotlinx.coroutines.flow.FlowCollector
import common.TabSelection

internal class TabIndexCollector<T>(
    private val fragment: MarketTrendFragment
) : FlowCollector<T> {

    /**
     * A null tab is ignored. The index is kept as pending so a later Select can reapply it.
     */
    override suspend fun emit(value: T) {
        (value as TabSelection).tab?.let { tab ->
            MarketTrendFragment.viewModel(fragment).pendingTabIndex = tab.index
            MarketTrendFragment.viewModel(fragment).tabIndexLiveData.value = tab.index
        }
    }
}
