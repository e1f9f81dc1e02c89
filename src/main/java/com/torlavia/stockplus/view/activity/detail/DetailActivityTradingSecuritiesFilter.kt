/*
 * Wraps an Event flow with a filtering collector, so downstream collectors receive only
 * trading-securities-changed events.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DetailActivityTradingSecuritiesFilter(private val flow: Flow<Event>) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        flow.collect(DetailActivityTradingSecuritiesFilterCollector<Event>(collector))
    }
}
