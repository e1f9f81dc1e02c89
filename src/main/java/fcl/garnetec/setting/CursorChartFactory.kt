/*
 * The object can be used wherever a (ChartView) -> BaseChart2 is expected, and each call builds a
 * separate CursorChart for the view.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.CursorChart

object CursorChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(p1: ChartView): BaseChart2 = overlayFor(p1)

    fun overlayFor(view: ChartView): BaseChart2 = CursorChart(view)
}
