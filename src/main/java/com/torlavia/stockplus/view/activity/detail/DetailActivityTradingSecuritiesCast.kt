/*
 * Narrows an Event flow to TradingSecuritiesChangedEvent by collecting the source through a
 * casting collector; values are cast, not filtered.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailActivityTradingSecuritiesCast(private val flow: Flow<Event>) : Flow<Event.TradingSecuritiesChangedEvent> {
    override suspend fun collect(collector: FlowCollector<Event.TradingSecuritiesChangedEvent>) {
        flow.collect(DetailActivityTradingSecuritiesCastCollector<Event>(collector))
    }
}
