/*
 * Creates a KeyElevenIndicator for a ChartView; createOverlay and invoke share one route through
 * dispatch, which does the construction.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.KeyElevenIndicator

internal object FenvoZaKey11 : (ChartView) -> BaseChart2 {
    /**
     * The result is built from args[1] only, which the callers fill with the view, so any other
     * type there throws.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? = KeyElevenIndicator(args[1] as ChartView)

    fun createOverlay(chartView: ChartView): BaseChart2 = dispatch(arrayOf(this, chartView), -265823181, 265823181, System.identityHashCode(this)) as BaseChart2

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -265823181, 265823181, System.identityHashCode(this)) as BaseChart2
}
