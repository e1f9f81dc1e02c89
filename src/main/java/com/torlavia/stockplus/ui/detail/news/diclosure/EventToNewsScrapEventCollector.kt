/*
 * Casts each Event to a news scrap event for the wrapped collector.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

class EventToNewsScrapEventCollector(
    private val collector: FlowCollector<Event.NewsScrapEvent>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        // Any other Event subtype makes this cast throw ClassCastException, which ends the
        // collection.
        collector.emit(value as Event.NewsScrapEvent)
    }
}
