/*
 * Runs the debounced trend collection only while the fragment's lifecycle is at least the given
 * state. It cancels the collection when the lifecycle drops below that state and starts a fresh
 * one when it rises again. The call suspends until the lifecycle is destroyed.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal class RepeatOnLifecycleCollect(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<Any?>,
    private val timeoutMillis: Long,
    private val trendFragment: MarketTrendCryptoCurrencyFragment
) {
    suspend operator fun invoke() {
        // Each restart builds a new collector, so a value still waiting in debounce when the
        // lifecycle drops is discarded.
        fragment.repeatOnLifecycle(state) { DebouncedCollectSuspend(flow, timeoutMillis, trendFragment)() }
    }
}
