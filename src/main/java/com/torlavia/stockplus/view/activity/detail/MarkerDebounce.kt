/*
 * Passes only the last marker state of each periodMillis quiet period to MarkerCollector,
 * suspending while collecting.
 */
package com.torlavia.stockplus.view.activity.detail

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.MarkerState

suspend fun SharedFlow<MarkerState>.debounceMarkers(
    periodMillis: Long,
    activity: DetailActivity,
) {
    debounce(periodMillis)
        .collect(MarkerCollector(activity))
}
