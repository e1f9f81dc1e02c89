/*
 * Feeds fetched values into the layout's chart view, then adds tick and per-account custom data
 * when they apply.
 */
package com.torlavia.stockplus.ui.chart

import fcl.garnetec.ValueInfo
import realtime.TickInfo
import realtime.VerifiedAccount

internal suspend fun insertChartData(
    values: List<ValueInfo>?,
    layout: ChartLayout,
    chart: Int,
    cycle: Int,
    code: String,
    tick: TickInfo,
    accounts: List<VerifiedAccount>,
) {
    // A null list and an empty list both end loading, and the third argument tells the chart view
    // which of the two occurred.
    if (values.isNullOrEmpty()) {
        layout.chartView.notifyDataEnded(chart, cycle, values == null)
        return
    }
    layout.chartView.insertDataList(chart, cycle, values, code)
    if (chart == 10) {
        layout.chartView.setChartTick(cycle, tick.tick)
    }
    // When the sub chart is hidden, this return also skips every account update below.
    if (!layout.displayFlags.showSubChart) return
    for (account in accounts) {
        layout.chartView.updateCustomDataList(
            chart,
            cycle,
            account.key,
            account.kind,
            account.value,
            account.unit,
        )
    }
}
