/*
 * Wraps a chart event collector so that it can receive view model states.
 */
package com.torlavia.stockplus.ui.post.chart

import kotlinx.coroutines.flow.FlowCollector
import o.ChartEvent

class ChartEventCollector<T>(private val collector: FlowCollector<ChartEvent>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a State throws ClassCastException here.
        collector.emit((value as CaptureChartViewModel.State).chartEvent)
    }
}
