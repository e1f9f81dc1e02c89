package com.torlavia.stockplus.ui.integrated.result.stock

import kotlinx.coroutines.flow.debounce

/**
 * Debounces [flow] by [timeoutMillis] and hands each remaining event to [ResumedKeyEmitter].
 */
internal class DebouncedKeyCollector(
    private val flow: kotlinx.coroutines.flow.SharedFlow<common.StockKeyEvent>,
    private val timeoutMillis: Long,
    private val host: IntegratedSearchStockFragment
) {
    suspend fun collect() {
        // Only the last event within each timeoutMillis window gets through; a burst of keys
        // yields one event after the burst stops.
        flow.debounce(timeoutMillis).collect(ResumedKeyEmitter(host))
    }
}
