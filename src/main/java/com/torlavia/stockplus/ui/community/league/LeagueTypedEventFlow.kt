/*
 * Presents an Event flow as a LeagueEvent flow by wrapping each downstream collector.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeagueTypedEventFlow(private val flow: Flow<Event>) : Flow<Event.LeagueEvent> {

    override suspend fun collect(collector: FlowCollector<Event.LeagueEvent>) {
        // The upstream must emit only LeagueEvent values; unlike LeagueEventFilter, nothing is
        // skipped.
        flow.collect(LeagueTypedEventCollector(collector))
    }
}
