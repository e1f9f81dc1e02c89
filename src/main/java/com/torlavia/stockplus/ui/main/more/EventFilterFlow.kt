/*
 * Wraps an upstream event flow so that collecting it delivers only refresh events. Each upstream
 * value goes through an EventFilterCollector built around the caller's collector.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventFilterFlow(
    private val upstream: Flow<Event>
) : Flow<Event> {
    override suspend fun collect(collector: FlowCollector<Event>) {
        this.upstream.collect(
            EventFilterCollector(
                downstream = collector
            )
        )
    }
}
