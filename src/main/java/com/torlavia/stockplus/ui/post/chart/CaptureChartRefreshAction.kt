/*
 * Refreshes the activity's chart controller; the width and height arguments are not used.
 */
package com.torlavia.stockplus.ui.post.chart

internal class CaptureChartRefreshAction(
    private val activity: CaptureChartActivity
) : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        activity.chartController.refresh()
    }
}
