/*
 * Maps a UiState flow to a flow of its list by collecting the source through CompanyListCollector.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyListFlow(private val source: Flow<DetailCompanyViewModel.UiState>) : Flow<List<DetailCompanyListItem>> {

    override suspend fun collect(collector: FlowCollector<List<DetailCompanyListItem>>) {
        // Each collect call collects the source again, and repeated equal lists are passed on
        // unfiltered.
        source.collect(CompanyListCollector<Any>(collector))
    }
}
