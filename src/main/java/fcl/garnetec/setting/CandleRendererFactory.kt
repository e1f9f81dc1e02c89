/*
 * Builds a CandleRenderer for a given ChartView, exposed as a ChartView-to-BaseChart2 function.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.candle.CandleRenderer

internal class CandleRendererFactory : Function1<ChartView, BaseChart2> {
    companion object {
        /**
         * The factory holds no state, so callers can share this one object.
         */
        val instance: CandleRendererFactory =
            CandleRendererFactory()
    }

    /**
     * Each call constructs a new renderer, always passing false as the second constructor
     * argument.
     */
    override operator fun invoke(view: ChartView): BaseChart2 {
        return CandleRenderer(view, false)
    }
}
