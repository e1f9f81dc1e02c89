/*
 * Turns a stream of calculator states into a stream of flag URLs for each state's from currency,
 * by collecting upstream through QuoteFlagUrlFlowCollector.
 */
package com.torlavia.stockplus.ui.markettrend.exchange.calculate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuoteFlagUrlFlow(
    private val upstream: Flow<ForexCalculatingViewModel.CalculatorState>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(QuoteFlagUrlFlowCollector(collector))
    }
}
