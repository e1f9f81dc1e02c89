/*
 * Views a flow of view model states as a flow of their chart events; each collect subscribes to
 * the upstream flow through ChartEventCollector.
 */
package com.torlavia.stockplus.ui.post.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ChartEvent

class ChartEventFlow(private val flow: Flow<CaptureChartViewModel.State>) : Flow<ChartEvent> {
    override suspend fun collect(collector: FlowCollector<ChartEvent>) {
        flow.collect(ChartEventCollector(collector))
    }
}
