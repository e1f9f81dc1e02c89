/*
 * Exposes an upstream FactorKeys flow as a flow of key lists, collecting the upstream through
 * FactorKeysCollector so each value emits its keys.
 */
package com.torlavia.stockplus.ui.fundamental

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FactorKeysFlow(
    private val upstream: Flow<FundamentalDetailViewModel.FactorKeys>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) {
        upstream.collect(FactorKeysCollector(collector))
    }
}
