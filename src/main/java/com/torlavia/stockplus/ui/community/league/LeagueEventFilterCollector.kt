/*
 * LeagueEventFilter uses this collector as its filtering step.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

// LeagueEvent만 하위 collector로 전달
class LeagueEventFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<Event> {
    /**
     * T is erased, so this cast is not checked at runtime here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Event) {
        // Other Event subtypes reach the empty branch and are dropped without emitting.
        when (value) {
            is Event.LeagueEvent -> collector.emit(value as T)
            else -> {}
        }
    }
}
