/*
 * Passes the isEmpty flag of every UiState it receives on to the wrapped collector, repeats
 * included.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import kotlinx.coroutines.flow.FlowCollector

class IgnoreUnknownPropertiesBooleanCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) =
        collector.emit((value as DetailFinanceViewModel.UiState).isEmpty)
}
