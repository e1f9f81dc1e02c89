/*
 * Stateless singleton function returning a freshly constructed VolumeIndicator for each ChartView
 * it receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.VolumeIndicator

internal object FenvoZaKeyLambda24 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = VolumeIndicator(it)
}
