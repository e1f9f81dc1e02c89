/*
 * Views a state flow as item lists: each collect call collects the source anew through
 * ListItemsCollector.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListItemsFlow(private val source: Flow<Any?>) : Flow<List<DetailSummaryListItem>> {
    override suspend fun collect(collector: FlowCollector<List<DetailSummaryListItem>>) {
        source.collect(ListItemsCollector(collector))
    }
}
