/*
 * Collects the Event flow after debouncing, so only a value followed by timeoutMillis of quiet
 * reaches MetricEventCollector.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun DebouncedMetricCollectLambda(
    flow: Flow<Event>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = flow
    .debounce(timeoutMillis)
    .collect(MetricEventCollector(fragment))
