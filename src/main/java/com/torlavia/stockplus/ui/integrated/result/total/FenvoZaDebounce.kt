/*
 * Debounces chart settings by timeout milliseconds and hands each quiet period's latest value to
 * FenvoZaCollector; it suspends until cancelled, since a SharedFlow never completes.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import shared.FenvoZa

@OptIn(FlowPreview::class)
suspend fun collectChartSettings(flow: SharedFlow<FenvoZa>, timeout: Long, fragment: IntegratedSearchTotalFragment) {
    flow.debounce(timeout).collect(FenvoZaCollector<FenvoZa>(fragment))
}
