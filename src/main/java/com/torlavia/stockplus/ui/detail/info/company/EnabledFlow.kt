/*
 * Turns a CompanyState flow into a Boolean flow by collecting the source through EnabledCollector
 * on every collect call.
 */
package com.torlavia.stockplus.ui.detail.info.company

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnabledFlow(private val source: Flow<DetailCompanyViewModel.CompanyState>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EnabledCollector<Any>(collector))
    }
}
