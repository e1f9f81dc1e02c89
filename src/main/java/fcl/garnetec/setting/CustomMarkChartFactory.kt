/*
 * invoke forwards to overlayFor, so both entry points return a newly constructed CustomMarkChart
 * for that view.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.CustomMarkChart

object CustomMarkChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(p1: ChartView): BaseChart2 = overlayFor(p1)

    fun overlayFor(view: ChartView): BaseChart2 = CustomMarkChart(view)
}
