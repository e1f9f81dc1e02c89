/*
 * Stateless singleton function that builds a new TrixIndicator for each ChartView passed in.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.TrixIndicator

internal object FenvoZaKeyLambda23 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = TrixIndicator(it)
}
