/*
 * A singleton function object: calling it, or calling overlayFor directly, constructs a fresh
 * BandChart bound to the given ChartView.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.BandChart

object BandChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 = overlayFor(view)
    fun overlayFor(view: ChartView): BaseChart2 = BandChart(view)
}
