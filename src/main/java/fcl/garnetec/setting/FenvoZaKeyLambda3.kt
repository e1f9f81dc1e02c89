/*
 * Stateless singleton function that builds a new GridOverlay for each ChartView passed in.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.overlay.GridOverlay

internal object FenvoZaKeyLambda3 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = GridOverlay(it)
}
