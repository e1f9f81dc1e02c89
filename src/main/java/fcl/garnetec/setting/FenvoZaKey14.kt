/*
 * Builds a KeyFourteenOverlay for each ChartView; invoke passes through dispatch, which recovers
 * the receiver and view and then calls createOverlay.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.KeyFourteenOverlay

internal object FenvoZaKey14 : (ChartView) -> BaseChart2 {
    @JvmStatic
    fun dispatch(args: Array<Any>, salt: Int, negSalt: Int, tag: Int): Any? {
        // The casts rely on invoke packing this object first and the ChartView second; a
        // mismatched array throws ClassCastException.
        val fenvoZaKey = args[0] as FenvoZaKey14
        val chartView = args[1] as ChartView
        return fenvoZaKey.createOverlay(chartView)
    }

    fun createOverlay(chartView: ChartView): BaseChart2 = KeyFourteenOverlay(chartView)

    override fun invoke(chartView: ChartView) = dispatch(arrayOf(this, chartView), -481615156, 481615156, System.identityHashCode(this)) as BaseChart2
}
