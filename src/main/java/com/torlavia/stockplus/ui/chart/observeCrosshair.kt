/*
 * Draws a crosshair on the currently selected chart at each price the flow settles on, while owner
 * is in state.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun DetailChartFragment.observeCrosshair(
	owner: LifecycleOwner,
	state: Lifecycle.State,
	flow: Flow<Double>,
	timeoutMillis: Long
) {
	// Suspends until owner is destroyed, restarting collection each time state is reached again.
	owner.repeatOnLifecycle(state) {
		// With timeoutMillis 300, values arriving 100 ms apart show only the burst's last.
		flow.debounce(timeoutMillis).collect { value ->
			val layout = chartLayout
			layout.chartViews[layout.selectedChartIndex].showCrosshair(value)
		}
	}
}
