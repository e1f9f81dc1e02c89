/*
 * Takes a stream of mixed real-time quotes, thins it with a debounce, and hands each surviving
 * value to the chart layout's update method for that quote type. The caller's coroutine stays
 * suspended here for as long as the owner lives.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

// Forwards debounced real-time data to the chart while the owner is at least in the given state.
private suspend inline fun ActivityLifecycleCollector(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<RealTimeBaseData>,
    timeoutMillis: Long,
    activity: CaptureChartActivity
) {
    // Collection restarts each time the owner reaches the given state and is cancelled when it
    // drops below it.
    owner.repeatOnLifecycle(state) {
        // With timeoutMillis 300 and quotes 100 ms apart, only the last quote of the burst gets
        // through, 300 ms after it arrives.
        flow.debounce(timeoutMillis)
            .collect {
                // This is a statement, so other subtypes are ignored.
                when (it) {
                    is RecentStockData -> activity.binding.chartLayout.updateStockData(it)
                    is IndexData -> activity.binding.chartLayout.updateIndexData(it)
                    is ForexData -> activity.binding.chartLayout.updateForexData(it)
                    is FutureData -> activity.binding.chartLayout.updateFutureData(it)
                }
            }
    }
}
