/*
 * Turns a ChartView into a new KeyTenOverlay; createOverlay and invoke both pass through dispatch,
 * which constructs the overlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.KeyTenOverlay

internal object FenvoZaKey10 : (ChartView) -> BaseChart2 {
    /**
     * Only args[1] feeds the result, and it must be a ChartView; each call returns a freshly
     * constructed overlay.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? = KeyTenOverlay(args[1] as ChartView)

    fun createOverlay(chartView: ChartView): BaseChart2 = dispatch(arrayOf(this, chartView), -167429314, 167429314, System.identityHashCode(this)) as BaseChart2

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -167429314, 167429314, System.identityHashCode(this)) as BaseChart2
}
