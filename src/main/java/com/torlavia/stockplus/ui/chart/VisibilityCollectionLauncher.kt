/*
 * Runs the debounced progress-visibility collection only while the owner is in the caller-chosen
 * lifecycle state.
 */
package com.torlavia.stockplus.ui.chart

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

/**
 * 가시성 수집 시작 클래스
 */
class VisibilityCollectionLauncher(
    private val owner: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<Boolean>,
    private val timeoutMillis: Long,
    private val fragment: DetailPortraitChartFragment
) {
    suspend fun launch() {
        // Leaving the state cancels the collector, so any value still waiting out the debounce is
        // dropped.
        owner.repeatOnLifecycle(state) {
            DebouncedVisibilityCollector(flow, timeoutMillis, fragment).collect()
        }
    }
}
