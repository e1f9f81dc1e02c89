/*
 * Sub chart base whose isEnabled is true only for chart type 12 with every FOI flag bit set,
 * whatever the enabled field holds.
 */
package fcl.garnetec.subchart

import fcl.garnetec.ChartView
import fcl.garnetec.indicator.LabelFormatter
import fcl.garnetec.setting.SubChartBundle

abstract class SubChartBase(chartView: ChartView) : LabelFormatter(chartView) {

    init {
        enabled = false
    }

    final override fun isEnabled(): Boolean {
        return chartView.chartType == 12 && chartView.bundleFlag and SubChartBundle.Flag.FOI == SubChartBundle.Flag.FOI
    }
}
