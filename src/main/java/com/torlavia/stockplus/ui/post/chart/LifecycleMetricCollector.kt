/*
 * Starts a fresh DebouncedMetricCollector each time the owner reaches the given lifecycle state,
 * and cancels it when the owner falls below that state. run suspends until the lifecycle is
 * destroyed.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleMetricCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<CaptureChartViewModel.ChartMetric>,
    private val timeoutMillis: Long,
    private val activity: CaptureChartActivity
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            DebouncedMetricCollector(flow, timeoutMillis, activity).run()
        }
    }
}
