/*
 * Passes each burst of shared-flow values to ViewModelCollector as one value, the last, once
 * timeoutMillis pass without a newer one.
 */
package com.torlavia.stockplus.view.fragment.detail

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

class DebouncedViewModelCollector(
    private val flow: SharedFlow<Any?>,
    private val timeoutMillis: Long,
    private val fragment: DetailOrderbookFragment
) {
    suspend fun run() {
        flow.debounce(timeoutMillis).collect(ViewModelCollector(fragment))
    }
}
