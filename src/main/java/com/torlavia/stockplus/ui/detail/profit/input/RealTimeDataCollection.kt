/*
 * Sends the newest RecentStockData from a flow to ProfitInputActivity.updateRecentStock while the
 * owner is at least in the given lifecycle state. Items of other types are dropped before
 * debouncing, so they never reset its timer.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance

suspend fun collectRealTimeData(
    `this`: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    debounceMillis: Long,
    activity: ProfitInputActivity,
    ) {
    `this`.repeatOnLifecycle(state) {
        // Debounce emits an item only after debounceMillis pass with no newer one: with 300 ms,
        // updates 100 ms apart deliver only the last of the burst.
        flow.filterIsInstance<RecentStockData>().debounce(debounceMillis).collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                (value as RealTimeBaseData).let {
                    when (value) {
                        is RecentStockData -> {
                            ProfitInputActivity.updateRecentStock(activity, value)
                        }
                    }
                }
            }
        })
    }
}
