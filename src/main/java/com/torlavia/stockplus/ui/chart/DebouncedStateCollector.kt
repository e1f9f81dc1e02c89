/*
 * Debounces chart-analysis states from a StateFlow and passes each survivor to a
 * ViewModelStateCollector bound to the fragment.
 */
package com.torlavia.stockplus.ui.chart

import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Debounce 기반 상태 수집기
 */
class DebouncedStateCollector(
    private val flow: StateFlow<DetailViewModel.ChartAnalysisBreakawayState>,
    private val timeoutMillis: Long,
    private val fragment: DetailPortraitChartFragment
) {
    suspend fun collect() {
        // With timeoutMillis 300, values at 0 and 100 ms yield only the second, delivered at 400
        // ms; this never completes on its own.
        flow.debounce(timeoutMillis).collect(ViewModelStateCollector(fragment))
    }
}
