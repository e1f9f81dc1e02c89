/*
 * Tells the activity that the chart layout changed; width, height and padding are ignored.
 */
package com.torlavia.stockplus.ui.post.chart

internal class CaptureChartLayoutChangeAction(
    private val activity: CaptureChartActivity
) : (Int, Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int, padding: Int) {
        activity.onChartLayoutChanged()
    }
}
