/*
 * Adapts a downstream collector so that each emitted FactorKeys value is forwarded as its keys
 * list.
 */
package com.torlavia.stockplus.ui.fundamental

import kotlinx.coroutines.flow.FlowCollector

internal class FactorKeysCollector(
    private val collector: FlowCollector<List<String>>
) : FlowCollector<FundamentalDetailViewModel.FactorKeys> {

    override suspend fun emit(value: FundamentalDetailViewModel.FactorKeys) {
        collector.emit(value.keys)
    }
}
