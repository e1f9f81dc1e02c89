/*
 * Invoking the object and calling overlayFor both construct a RangeChart tied to the supplied
 * view.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.subchart.RangeChart

object RangeChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(p1: ChartView): BaseChart2 = overlayFor(p1)

    fun overlayFor(view: ChartView): BaseChart2 = RangeChart(view)
}
