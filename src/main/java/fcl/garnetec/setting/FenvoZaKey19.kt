/*
 * Supplies a new KeyNineteenIndicator per ChartView; invoke passes through dispatch, which casts
 * its arguments back and calls createOverlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.KeyNineteenIndicator

internal object FenvoZaKey19 : (ChartView) -> BaseChart2 {
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? {
        // args[0] has to be this object and args[1] a ChartView, matching invoke's array order;
        // anything else throws.
        val fenvoZaKey = args[0] as FenvoZaKey19
        val chartView = args[1] as ChartView
        return fenvoZaKey.createOverlay(chartView)
    }

    fun createOverlay(chartView: ChartView): BaseChart2 = KeyNineteenIndicator(chartView)

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), 414048669, -414048669, System.identityHashCode(this)) as BaseChart2
}
