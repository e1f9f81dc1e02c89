/*
 * Forwards only the last ticker of each periodMillis quiet period to FenvoZaCollector, suspending
 * while collecting.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.Ticker

suspend fun SharedFlow<Ticker>.debounceChartSettings(
    periodMillis: Long,
    activity: DetailActivity,
) {
    debounce(periodMillis)
        .collect(FenvoZaCollector(activity))
}
