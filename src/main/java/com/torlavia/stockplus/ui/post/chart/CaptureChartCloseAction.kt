/*
 * Finishes the activity when the app bar's close action fires.
 */
package com.torlavia.stockplus.ui.post.chart

internal class CaptureChartCloseAction(
    private val activity: CaptureChartActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
