/*
 * Casts each incoming Event to TradingSecuritiesChangedEvent and forwards it; any other event type
 * makes emit throw ClassCastException.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.FlowCollector

class DetailActivityTradingSecuritiesCastCollector<T>(private val collector: FlowCollector<Event.TradingSecuritiesChangedEvent>) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        collector.emit(value as Event.TradingSecuritiesChangedEvent)
    }
}
