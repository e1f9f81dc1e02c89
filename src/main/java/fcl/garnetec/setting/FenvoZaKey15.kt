/*
 * Gives a fresh KeyFifteenIndicator per ChartView; invoke routes via dispatch, which casts the
 * arguments back and delegates to createOverlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.KeyFifteenIndicator

internal object FenvoZaKey15 : (ChartView) -> BaseChart2 {
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? {
        // args must hold this object at index 0 and the ChartView at index 1, as invoke builds it;
        // otherwise a cast throws.
        val fenvoZaKey = args[0] as FenvoZaKey15
        val chartView = args[1] as ChartView
        return fenvoZaKey.createOverlay(chartView)
    }

    fun createOverlay(chartView: ChartView): BaseChart2 = KeyFifteenIndicator(chartView)

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), 1658556000, -1658556000, System.identityHashCode(this)) as BaseChart2
}
