/*
 * Yields a new KeyTwelveIndicator per ChartView; invoke hands the view to dispatch, which casts
 * the arguments back and calls createOverlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.KeyTwelveIndicator

internal object FenvoZaKey12 : (ChartView) -> BaseChart2 {
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? {
        // args[0] must be this object and args[1] a ChartView, which is what invoke passes;
        // anything else throws ClassCastException.
        val fenvoZaKey = args[0] as FenvoZaKey12
        val chartView = args[1] as ChartView
        return fenvoZaKey.createOverlay(chartView)
    }

    fun createOverlay(chartView: ChartView): BaseChart2 = KeyTwelveIndicator(chartView)

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -123316879, 123316879, System.identityHashCode(this)) as BaseChart2
}
