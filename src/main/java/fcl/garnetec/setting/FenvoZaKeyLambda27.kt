/*
 * Stateless singleton function returning a freshly constructed RatioChartRenderer for each
 * ChartView it receives.
 */
package fcl.garnetec.setting

import fcl.garnetec.BaseChart2
import fcl.garnetec.ChartView
import fcl.garnetec.indicator.RatioChartRenderer

internal object FenvoZaKeyLambda27 : (ChartView) -> BaseChart2 {
  override fun invoke(it: ChartView) = RatioChartRenderer(it)
}
