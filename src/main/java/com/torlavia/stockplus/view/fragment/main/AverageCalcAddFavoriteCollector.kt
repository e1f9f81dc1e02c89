/*
 * Casts each incoming Event to AverageCalcAddFavorite and forwards it downstream; any other Event
 * subtype makes the cast throw ClassCastException.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

internal class AverageCalcAddFavoriteCollector(
    private val downstream: FlowCollector<Event.AverageCalcAddFavorite>
) : FlowCollector<Event> {
    
    override suspend fun emit(value: Event) {
        downstream.emit(value as Event.AverageCalcAddFavorite)
    }
    
}
