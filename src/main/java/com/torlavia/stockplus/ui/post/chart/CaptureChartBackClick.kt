/*
 * Routes the app bar's back long-click to the shared default callback, passing this activity.
 */
package com.torlavia.stockplus.ui.post.chart

import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

internal class CaptureChartBackClick(
    private val activity: CaptureChartActivity
) : () -> Unit {
    override fun invoke() {
        defaultBackLongClickCallback.invoke(activity)
    }
}
