/*
 * Forwards every upstream Event after casting it to LeagueEvent, with no filtering.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

// 모든 이벤트를 LeagueEvent로 캐스팅하여 전달
class LeagueTypedEventCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Event> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Event) {
        // A non-league Event throws ClassCastException at this cast and ends the collection.
        collector.emit(value as Event.LeagueEvent as T)
    }
}
