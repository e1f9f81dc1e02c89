package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Lets only news scrap events through; the element type stays Event.
class NewsScrapEventFilterFlow(private val flow: Flow<Event>) : Flow<Event> {
    /**
     * Each collect wraps the downstream collector anew, so filtering holds no state between
     * collections.
     */
    override suspend fun collect(collector: FlowCollector<Event>) {
        flow.collect(NewsScrapEventFilterCollector(collector))
    }
}
