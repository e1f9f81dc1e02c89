/*
 * Stateless singleton function returning a freshly constructed PriceIndicator for each ChartView
 * it receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.PriceIndicator

internal object FenvoZaKeyLambda26 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = PriceIndicator(it)
}
