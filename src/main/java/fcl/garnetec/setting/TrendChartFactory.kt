/*
 * invoke passes the view to overlayFor, which wraps it in a new TrendChart returned as BaseChart2.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.subchart.TrendChart

object TrendChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 {
        return overlayFor(view)
    }

    fun overlayFor(view: ChartView): BaseChart2 = TrendChart(view)

}
