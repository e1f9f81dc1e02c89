/*
 * Starts DebouncedChartLauncher on the settings flow each time the owner reaches the given
 * lifecycle state, and cancels it when the owner falls below that state. run suspends until the
 * lifecycle is destroyed.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class LifecycleChartCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<CapturePostUiState.ChartSettingsUiState?>,
    private val delayMillis: Long,
    private val activity: CaptureChartActivity
) {
    suspend fun run() {
        owner.repeatOnLifecycle(state) {
            DebouncedChartLauncher(flow, delayMillis, activity).run()
        }
    }
}
