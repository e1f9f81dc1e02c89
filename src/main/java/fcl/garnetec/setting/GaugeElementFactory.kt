/*
 * Builds a GaugeElement for a given ChartView, exposed as a ChartView-to-BaseChart2 function.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.GaugeElement

internal class GaugeElementFactory : Function1<ChartView, BaseChart2> {
    companion object {
        /**
         * The factory holds no state, so callers can share this one object.
         */
        val instance: GaugeElementFactory = GaugeElementFactory()
    }

    /**
     * Each call constructs a new element bound to the passed view.
     */
    override operator fun invoke(view: ChartView): BaseChart2 {
        return GaugeElement(view)
    }
}
