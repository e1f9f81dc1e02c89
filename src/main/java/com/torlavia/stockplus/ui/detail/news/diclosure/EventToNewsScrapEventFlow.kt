/*
 * Views an Event flow as a news scrap event flow by casting each element as it is collected.
 */
package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventToNewsScrapEventFlow(private val flow: Flow<Event>) : Flow<Event.NewsScrapEvent> {
    override suspend fun collect(collector: FlowCollector<Event.NewsScrapEvent>) {
        flow.collect(EventToNewsScrapEventCollector(collector))
    }
}
