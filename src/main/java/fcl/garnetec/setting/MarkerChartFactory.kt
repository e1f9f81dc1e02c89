/*
 * Each call constructs its own MarkerChart around the view, so callers that share one view get
 * distinct charts.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.MarkerChart

object MarkerChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 = overlayFor(view)

    fun overlayFor(view: ChartView): BaseChart2 = MarkerChart(view)
}
