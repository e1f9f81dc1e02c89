/*
 * Debounces a shared flow and collects it with a DebouncedCollector bound to the trend fragment;
 * the call suspends until its coroutine is cancelled.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

internal class DebouncedCollectSuspend(
    private val flow: SharedFlow<Any?>,
    private val timeoutMillis: Long,
    private val trendFragment: MarketTrendCryptoCurrencyFragment
) {
    suspend operator fun invoke() {
        // A value followed by another within timeoutMillis is dropped, so only the last value of a
        // burst reaches the collector.
        flow.debounce(timeoutMillis).collect(DebouncedCollector(trendFragment))
    }
}
