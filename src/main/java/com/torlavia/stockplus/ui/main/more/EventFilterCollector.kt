/*
 * Passes only Event.Refresh values on to the wrapped collector and drops every other kind of
 * event.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(
    private val downstream: FlowCollector<Event>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is Event.Refresh) {
            downstream.emit(value)
        }
    }
}
