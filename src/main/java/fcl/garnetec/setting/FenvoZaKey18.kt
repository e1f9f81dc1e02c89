/*
 * Maps a ChartView to a new KeyEighteenIndicator; createOverlay and invoke both go through
 * dispatch, where the construction happens.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.KeyEighteenIndicator

internal object FenvoZaKey18 : (ChartView) -> BaseChart2 {
    /**
     * Only args[1] matters for the result and must be a ChartView; every call constructs a new
     * indicator.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? = KeyEighteenIndicator(args[1] as ChartView)

    fun createOverlay(chartView: ChartView): BaseChart2 = dispatch(arrayOf(this, chartView), -1512572378, 1512572378, System.identityHashCode(this)) as BaseChart2

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -1512572378, 1512572378, System.identityHashCode(this)) as BaseChart2
}
