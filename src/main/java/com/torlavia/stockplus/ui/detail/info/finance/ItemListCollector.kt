/*
 * Passes the items list of every UiState it receives on to the wrapped collector, repeats
 * included.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector<T>(private val collector: FlowCollector<List<DetailFinanceListItem>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as DetailFinanceViewModel.UiState).items)
}
