/*
 * Debounces the view-event flow so only the last event of each timeoutMillis quiet gap reaches the
 * fragment's collector.
 */
package com.torlavia.stockplus.ui.detail.news

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

class DetailNewsCompatDebounce(
    private val flow: SharedFlow<ViewEvent>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailNewsFragment
) {
    suspend fun collect() {
        flow.debounce(timeoutMillis).collect(DetailNewsCompatCollector(detailFragment))
    }
}
