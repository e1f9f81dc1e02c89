/*
 * Builds a GridChart for a ChartView, and the object itself serves as the builder function because
 * invoke delegates to overlayFor.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.subchart.GridChart

object GridChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 {

        return overlayFor(view)
    }

    fun overlayFor(view: ChartView): BaseChart2 {
        return GridChart(view)
    }
}
