/*
 * A stateless singleton that maps a ChartView to a newly built ScaleChart, returned to callers as
 * BaseChart2.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.subchart.ScaleChart

object ScaleChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(p1: ChartView): BaseChart2 {
        return overlayFor(p1)
    }

    fun overlayFor(view: ChartView): BaseChart2 = ScaleChart(view)
}
