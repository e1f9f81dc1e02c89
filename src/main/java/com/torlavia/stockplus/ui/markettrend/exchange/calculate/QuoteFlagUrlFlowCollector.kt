/*
 * Casts each upstream value to a calculator state and forwards the flag URL of its from currency
 * to the wrapped collector.
 */
package com.torlavia.stockplus.ui.markettrend.exchange.calculate

import kotlinx.coroutines.flow.FlowCollector

class QuoteFlagUrlFlowCollector<T>(private val collector: FlowCollector<String>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as ForexCalculatingViewModel.CalculatorState).from.flagUrl)
    }
}
