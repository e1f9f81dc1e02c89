/*
 * Turns an untyped flow into a flow of trading-securities change events by casting each value as
 * it is collected.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderbookEventFlow(private val source: Flow<*>) : Flow<Event.TradingSecuritiesChangedEvent> {
    override suspend fun collect(collector: FlowCollector<Event.TradingSecuritiesChangedEvent>) {
        // Any value of another type throws ClassCastException here, ending collection.
        source.collect { collector.emit(it as Event.TradingSecuritiesChangedEvent) }
    }
}
