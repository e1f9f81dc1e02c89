/*
 * Filters an Event flow to AverageCalcAddFavorite events through FavoriteEventFilterCollector, so
 * wrapping it in AverageCalcAddFavoriteFlow makes that flow's cast succeed.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteEventFlow(
    private val upstream: Flow<Event>
) : Flow<Event> {

    override suspend fun collect(collector: FlowCollector<Event>) {
        upstream.collect(FavoriteEventFilterCollector(downstream = collector))
    }
    
}
