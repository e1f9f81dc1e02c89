/*
 * Returns a new LegendChart for the passed view, whether the object is called as a function or
 * through overlayFor.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.LegendChart

object LegendChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 {
        return overlayFor(view)
    }

    fun overlayFor(view: ChartView): BaseChart2 = LegendChart(view)
}
