/*
 * Function object that, when invoked, asks the given fragment's chart controller to refresh.
 */
package com.torlavia.stockplus.ui.chart

internal class ChartRefresher(private val fragment: DetailPortraitChartFragment) : () -> Unit {
    override fun invoke() {
        DetailPortraitChartFragment.chartController(fragment).refresh()
    }
}
