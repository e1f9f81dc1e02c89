/*
 * Stateless singleton function returning a new CandleRenderer for each ChartView, always passing
 * true.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.candle.CandleRenderer

internal object FenvoZaKeyLambda31 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = CandleRenderer(it, true)
}
