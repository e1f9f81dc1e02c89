/*
 * Debounces the custom-info flow into CustomInfoIndexCollector; start suspends while collecting.
 */
package com.torlavia.stockplus.feature.news

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import o.CustomInfoState

class DebouncedItemsCollector(
    private val flow: StateFlow<CustomInfoState>,
    private val timeoutMillis: Long,
    private val fragment: StrictNewsFragment
) {
    suspend fun start() {
        // With timeoutMillis 300, states at 0 and 100 ms deliver only the second, at 400 ms.
        flow.debounce(timeoutMillis).collect(CustomInfoIndexCollector(fragment))
    }
}
