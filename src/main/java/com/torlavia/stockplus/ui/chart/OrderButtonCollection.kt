/*
 * Debounces order button states, then hands each settled value to an OrderButtonCollector for the
 * fragment.
 */
package com.torlavia.stockplus.ui.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import model.OrderButtonState

suspend fun collectOrderButtonVisibility(
    flow: Flow<OrderButtonState?>,
    timeoutMillis: Long,
    fragment: DetailChartFragment
) {
    // Suspends until the flow completes or the caller is cancelled.
    flow.debounce(timeoutMillis).collect(OrderButtonCollector(fragment))
}
