/*
 * A function-typed singleton that produces a new LabelChart on each call and keeps no state
 * between calls.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.LabelChart

object LabelChartFactory : (ChartView) -> BaseChart2 {
    override fun invoke(view: ChartView): BaseChart2 = overlayFor(view)

    fun overlayFor(view: ChartView): BaseChart2 = LabelChart(view)
}
