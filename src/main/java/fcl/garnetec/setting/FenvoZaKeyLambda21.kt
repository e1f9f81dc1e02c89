/*
 * Stateless singleton function that builds a new DmiSubChart for each ChartView passed in.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.dmi.DmiSubChart

internal object FenvoZaKeyLambda21 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = DmiSubChart(it)
}
