/*
 * Applies each chart metric to the capture screen. It may finish the activity first, then sets the
 * compose view's right padding and the visibility of the share, capture and title views from the
 * hidden flag.
 */
package com.torlavia.stockplus.ui.post.chart

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import kotlinx.coroutines.flow.FlowCollector

internal class MetricVisibilityCollector(
    private val activity: CaptureChartActivity
) : FlowCollector<CaptureChartViewModel.ChartMetric> {
    override suspend fun emit(value: CaptureChartViewModel.ChartMetric) {
        // finish() does not return from emit, so the updates below still run on this value.
        if (!value.isReady && value.error == null) activity.finish()
        val binding = activity.binding
        val composeView = binding.composeView
        composeView.updatePadding(
            right = if (value.isHidden && activity.hasCustomInfoIndex) {
                activity.calculateRightInset()
            } else {
                0
            }
        )

        if (value.isHidden) {
            // With a custom info index, the hidden buttons keep their space as invisible views.
            // Otherwise they become gone.
            if (activity.hasCustomInfoIndex) {
                // The share button is nullable, so the safe call skips it when the binding lacks
                // one.
                binding.shareButton?.isInvisible = true
                binding.captureButton.isInvisible = true
            } else {
                binding.shareButton?.isGone = true
                binding.captureButton.isGone = true
            }
        } else {
            binding.shareButton?.isVisible = true
            binding.captureButton.isVisible = true
        }

        binding.titleText.isGone = value.isHidden
    }
}
