/*
 * Receives CompanyState values and passes only each state's enabled flag on to the wrapped Boolean
 * collector.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.flow.FlowCollector

class EnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<DetailCompanyViewModel.CompanyState> {

    override suspend fun emit(value: DetailCompanyViewModel.CompanyState) {
        collector.emit(value.enabled)
    }
}
