/*
 * Debounces a Boolean SharedFlow by timeoutMillis and feeds the last value of each burst to a
 * VisibilityCollector for the fragment's progress layout.
 */
package com.torlavia.stockplus.ui.chart

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Debounce 기반 가시성 수집기
 */
class DebouncedVisibilityCollector(
    private val flow: SharedFlow<Boolean>,
    private val timeoutMillis: Long,
    private val fragment: DetailPortraitChartFragment
) {
    suspend fun collect() {
        flow.debounce(timeoutMillis).collect(VisibilityCollector(fragment))
    }
}
