/*
 * Stateless singleton function returning a freshly constructed TradedVolumeSubChart for each
 * ChartView it receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.TradedVolumeSubChart

internal object FenvoZaKeyLambda29 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = TradedVolumeSubChart(it)
}
