/*
 * Shows a crosshair at the state's price on the current chart; index, x and y are unused.
 */
package com.torlavia.stockplus.ui.alarm

import o.ChartScreenBinding

internal class CrosshairUpdateAction(
    private val activity: AlarmModifyActivity,
    private val binding: ChartScreenBinding,
) : (Int, Int, Int) -> Unit {
    override fun invoke(index: Int, x: Int, y: Int) = activity.run {
        with(viewModel.uiState.value.price) {
            if (isNotEmpty()) {
                // Commas are stripped first, so "1,250" becomes 1250.0; unparsable text gives 0.0.
                binding.chartLayout.run { charts[currentChartIndex] }
                    .showCrosshair(replace(",", "").toDoubleOrNull() ?: 0.0)
            }
        }
    }
}
