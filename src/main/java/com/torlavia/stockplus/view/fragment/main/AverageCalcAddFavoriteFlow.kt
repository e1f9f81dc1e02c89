/*
 * Presents an Event flow as a flow of AverageCalcAddFavorite events by collecting upstream through
 * AverageCalcAddFavoriteCollector on every collection.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AverageCalcAddFavoriteFlow(
    private val upstream: Flow<Event>
) : Flow<Event.AverageCalcAddFavorite> {
    
    override suspend fun collect(collector: FlowCollector<Event.AverageCalcAddFavorite>) {
        // Nothing is filtered here, so upstream must emit only that subtype.
        upstream.collect(AverageCalcAddFavoriteCollector(downstream = collector))
    }
    
}
