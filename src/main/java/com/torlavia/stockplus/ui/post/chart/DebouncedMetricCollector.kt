/*
 * Collects the metric flow through debounce, so only a value followed by no newer one for
 * timeoutMillis reaches MetricVisibilityCollector.
 */
package com.torlavia.stockplus.ui.post.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal class DebouncedMetricCollector(
    private val flow: Flow<CaptureChartViewModel.ChartMetric>,
    private val timeoutMillis: Long,
    private val activity: CaptureChartActivity
) {
    suspend fun run() {
        flow.debounce(timeoutMillis).collect(MetricVisibilityCollector(activity))
    }
}
