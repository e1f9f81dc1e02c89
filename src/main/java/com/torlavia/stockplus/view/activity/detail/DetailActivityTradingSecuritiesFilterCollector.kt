/*
 * Each emitted event is checked by type: matching events go to the wrapped collector and the rest
 * are dropped without suspending.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.FlowCollector

// Forwards only trading-securities-changed events downstream
class DetailActivityTradingSecuritiesFilterCollector<T>(private val collector: FlowCollector<Event>) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        when (val event = value as? Event) {
            is Event.TradingSecuritiesChangedEvent -> collector.emit(event)
            else -> Unit
        }
    }
}
