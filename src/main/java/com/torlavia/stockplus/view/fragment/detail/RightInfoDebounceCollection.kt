/*
 * Debounces the right-info state flow and passes each settled value to a RightInfoCollector that
 * redraws the fragment's right-info panel.
 */
package com.torlavia.stockplus.view.fragment.detail

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class RightInfoDebounceCollection(
    private val flow: StateFlow<Any>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailOrderbookFragment
) {
    suspend fun start() {
        flow.debounce(timeoutMillis).collect(RightInfoCollector(detailFragment))
    }
}
