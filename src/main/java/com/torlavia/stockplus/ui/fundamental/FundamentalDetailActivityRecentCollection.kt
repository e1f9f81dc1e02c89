/*
 * Debounces a real-time stream by debounceMs and passes each value that gets through to
 * FundamentalDetailActivityRecentCollector. It suspends until the flow ends or is cancelled.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun Flow<RealTimeBaseData>.collectRecentStock(
    debounceMs: Long,
    activity: FundamentalDetailActivity
) {
    debounce(debounceMs).collect(
        FundamentalDetailActivityRecentCollector(activity)
    )
}
