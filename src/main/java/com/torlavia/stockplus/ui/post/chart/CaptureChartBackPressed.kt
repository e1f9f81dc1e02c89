/*
 * Handles system back: while the chart is in edit mode, a press only leaves edit mode; otherwise
 * the activity finishes.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.activity.OnBackPressedCallback

internal class CaptureChartBackPressed(
    private val activity: CaptureChartActivity
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        val viewModel = activity.viewModel

        // The state is read at the moment of the press, and the callback argument is not used.
        if (viewModel.uiState.value.isEditing) {
            viewModel.setEditing(false)
            return
        }

        activity.finish()
    }
}
