/*
 * Stateless singleton function that builds a new DmiIndicator for each ChartView passed in.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.DmiIndicator

internal object FenvoZaKeyLambda25 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = DmiIndicator(it)
}
