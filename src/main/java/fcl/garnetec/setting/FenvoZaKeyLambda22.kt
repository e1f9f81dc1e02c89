/*
 * Stateless singleton function returning a freshly constructed CandleRenderer3 for each ChartView
 * it receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.candle.CandleRenderer3

internal object FenvoZaKeyLambda22 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = CandleRenderer3(it)
}
