/*
 * Runs the debounced chart-analysis collection while the owner is at least CREATED, cancelling it
 * below that state and restarting it on return.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * 상태 수집 시작 클래스
 */
class StateCollectionLauncher(
    private val owner: Fragment,
    private val flow: StateFlow<DetailViewModel.ChartAnalysisBreakawayState>,
    private val timeoutMillis: Long,
    private val fragment: DetailPortraitChartFragment
) {
    suspend fun launch() {
        // This suspends the caller until the owner is destroyed, so it must run in its own
        // coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DebouncedStateCollector(flow, timeoutMillis, fragment).collect()
        }
    }
}
