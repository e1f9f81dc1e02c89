/*
 * Stateless singleton function that builds a new DmiLayer for each ChartView passed in.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.DmiLayer

internal object FenvoZaKeyLambda20 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = DmiLayer(it)
}
