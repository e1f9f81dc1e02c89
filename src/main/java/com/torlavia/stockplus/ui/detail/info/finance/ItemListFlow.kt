/*
 * Turns a UiState flow into a flow of its item lists.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemListFlow(
    private val flow: Flow<DetailFinanceViewModel.UiState>
) : Flow<List<DetailFinanceListItem>> {
    /**
     * Each collect runs the upstream flow once, giving one list per state.
     */
    override suspend fun collect(collector: FlowCollector<List<DetailFinanceListItem>>) =
        flow.collect(ItemListCollector(collector))
}
