/*
 * Receives UiState values and passes only each state's list on to the wrapped collector of company
 * list items.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.flow.FlowCollector

class CompanyListCollector<T>(private val collector: FlowCollector<List<DetailCompanyListItem>>) : FlowCollector<DetailCompanyViewModel.UiState> {

    override suspend fun emit(value: DetailCompanyViewModel.UiState) {
        collector.emit(value.list)
    }
}
