/*
 * Maps a ChartView to a new KeyOneOverlay; createOverlay and invoke both send the view through
 * dispatch, which builds the overlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.KeyOneOverlay

internal object FenvoZaKey1 : (ChartView) -> BaseChart2 {
    /**
     * dispatch builds its result from args[1] alone, so that slot must hold a ChartView or the
     * cast throws ClassCastException.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? = KeyOneOverlay(args[1] as ChartView)

    fun createOverlay(chartView: ChartView): BaseChart2 = dispatch(arrayOf(this, chartView), -1063541331, 1063541331, System.identityHashCode(this)) as BaseChart2

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -1063541331, 1063541331, System.identityHashCode(this)) as BaseChart2
}
