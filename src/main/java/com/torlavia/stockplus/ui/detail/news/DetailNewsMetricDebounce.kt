/*
 * Debounces parent view states by timeoutMillis and hands each surviving state to the metric
 * collector bound to the fragment.
 */
package com.torlavia.stockplus.ui.detail.news

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

class DetailNewsMetricDebounce(
    private val flow: SharedFlow<DetailNewsParentViewModel.ViewState>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailNewsFragment
) {
    suspend fun collect() {
        flow.debounce(timeoutMillis).collect(DetailNewsMetricCollector(detailFragment));
    }
}
