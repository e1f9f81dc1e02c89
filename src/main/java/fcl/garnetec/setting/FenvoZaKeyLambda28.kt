/*
 * Stateless singleton function returning a freshly constructed BollIndicator for each ChartView it
 * receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.BollIndicator

internal object FenvoZaKeyLambda28 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = BollIndicator(it)
}
