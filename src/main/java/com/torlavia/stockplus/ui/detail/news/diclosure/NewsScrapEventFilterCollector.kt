/*
 * Forwards only news scrap events to the wrapped collector and silently drops every other Event.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.FlowCollector

class NewsScrapEventFilterCollector(
    private val collector: FlowCollector<Event>
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is Event.NewsScrapEvent) collector.emit(value)
    }
}
