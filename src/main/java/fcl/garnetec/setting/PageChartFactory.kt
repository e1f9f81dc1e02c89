/*
 * Creates a PageChart for the given ChartView, and the object is itself the (ChartView) ->
 * BaseChart2 function.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.subchart.PageChart

object PageChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(p1: ChartView): BaseChart2 = overlayFor(p1)

    fun overlayFor(view: ChartView): BaseChart2 = PageChart(view)
}
