/*
 * Receives debounced real-time values and applies those that are RecentStockData to the activity.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData

import kotlinx.coroutines.flow.FlowCollector

class FundamentalDetailActivityRecentCollector(
    private val activity: FundamentalDetailActivity
) : FlowCollector<RealTimeBaseData> {
    override suspend fun emit(value: RealTimeBaseData) {
        (value as? RecentStockData)?.let { activity.applyRecentStockData(it) }
    }
}
