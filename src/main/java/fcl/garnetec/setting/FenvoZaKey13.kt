/*
 * Produces a new LineChartRenderer for a ChartView; invoke goes through dispatch, which unpacks
 * its arguments and delegates to createOverlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.candle.LineChartRenderer

internal object FenvoZaKey13 : (ChartView) -> BaseChart2 {
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? {
        // Slot 0 carries the receiver and slot 1 the view, matching the arrayOf order in invoke;
        // reordering either side breaks the casts.
        val fenvoZaKey = args[0] as FenvoZaKey13
        val chartView = args[1] as ChartView
        return fenvoZaKey.createOverlay(chartView)
    }

    fun createOverlay(chartView: ChartView): BaseChart2 = LineChartRenderer(chartView)

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -421709525, 421709525, System.identityHashCode(this)) as BaseChart2
}
