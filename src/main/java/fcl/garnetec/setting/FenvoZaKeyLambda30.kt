/*
 * Stateless singleton function returning a freshly constructed MaIndicator for each ChartView it
 * receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.MaIndicator

internal object FenvoZaKeyLambda30 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = MaIndicator(it)
}
