/*
 * Forwards the confirm button's click to the activity's onClickConfirm handler.
 */
package com.torlavia.stockplus.ui.post.chart

internal class CaptureChartConfirmAction(
    private val activity: CaptureChartActivity
) : () -> Unit {
    override fun invoke() {
        activity.onClickConfirm()
    }
}
