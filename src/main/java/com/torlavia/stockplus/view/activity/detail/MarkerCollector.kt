/*
 * Stores each incoming marker state on the activity, then calls refreshDisplay, in that order.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.flow.FlowCollector
import realtime.MarkerState

class MarkerCollector(
    private val activity: DetailActivity,
) : FlowCollector<MarkerState> {

    override suspend fun emit(value: MarkerState) {
        activity.markerState = value
        activity.refreshDisplay()
    }
}
