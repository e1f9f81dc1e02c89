/*
 * Draws a crosshair at each debounced price on the selected chart while owner is in state, but
 * only when the model's chart state is in crosshair mode.
 */
package com.torlavia.stockplus.ui.chart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import common.ChartMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun DetailChartFragment.observeCrosshairPrice(
	owner: LifecycleOwner,
	state: Lifecycle.State,
	flow: Flow<Double>,
	timeoutMillis: Long,
	model: DetailViewModel
) {
	owner.repeatOnLifecycle(state) {
		// The mode is checked per settled price, so prices arriving outside crosshair mode are
		// dropped, not queued.
		flow.debounce(timeoutMillis).collect { price ->
			// 크로스헤어 모드일 때만 선택된 차트에 표시한다.
			if (model.chartState.value.mode == ChartMode.CROSSHAIR) {
				// Layout and selected index are read per price, so switching charts moves later
				// crosshairs to the new chart.
				val layout = chartLayout
				layout.chartViews[layout.selectedChartIndex].showCrosshair(price)
			}
		}
	}
}
