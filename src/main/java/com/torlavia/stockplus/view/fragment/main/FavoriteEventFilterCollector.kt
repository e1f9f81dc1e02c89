/*
 * Forwards only AverageCalcAddFavorite events downstream and silently drops every other Event,
 * without narrowing the declared Event type.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteEventFilterCollector(
    private val downstream: FlowCollector<Event>
) : FlowCollector<Event> {
    
    override suspend fun emit(value: Event) {
        if (value is Event.AverageCalcAddFavorite) {
            downstream.emit(value)
        }
    }
    
}
