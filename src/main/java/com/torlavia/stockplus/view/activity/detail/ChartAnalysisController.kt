package com.torlavia.stockplus.view.activity.detail

/**
 * Runs the chart analysis; the two calls confirm leaving it while it runs or after it is done.
 */
interface ChartAnalysisController {
    fun onBreakawayDoingConfirmed()

    fun onBreakawayDoneConfirmed()
}
