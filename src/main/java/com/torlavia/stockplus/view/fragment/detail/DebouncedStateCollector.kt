/*
 * Applies button-state changes to the fragment only after the state has stayed unchanged for
 * timeoutMillis, dropping intermediate values.
 */
package com.torlavia.stockplus.view.fragment.detail

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class DebouncedStateCollector(
    private val stateFlow: StateFlow<Any?>,
    private val timeoutMillis: Long,
    private val fragment: DetailOrderbookFragment
) {
    suspend fun run() {
        stateFlow.debounce(timeoutMillis).collect(StateVisibilityCollector(fragment))
    }
}
