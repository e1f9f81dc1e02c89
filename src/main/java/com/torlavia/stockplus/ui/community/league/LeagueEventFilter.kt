/*
 * Narrows an upstream Event flow to LeagueEvent values, collecting the upstream again on each
 * collect call.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeagueEventFilter(
    private val flow: Flow<Event>
) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        // Only values that pass the filter collector reach the given collector.
        flow.collect(LeagueEventFilterCollector(collector))
    }
}
