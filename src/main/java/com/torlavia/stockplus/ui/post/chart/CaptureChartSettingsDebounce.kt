/*
 * Feeds chart setting keys to the activity's collector, keeping only the last key of each burst
 * whose gaps are shorter than timeoutMillis.
 */
package com.torlavia.stockplus.ui.post.chart

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import fcl.garnetec.setting.FenvoZaKey

internal suspend fun collectChartSettings(
    flow: SharedFlow<FenvoZaKey>,
    timeoutMillis: Long,
    activity: CaptureChartActivity
) {
    // A SharedFlow never completes, so this call suspends until its coroutine is cancelled.
    flow.debounce(timeoutMillis).collect(CaptureFenvoZaCollector(activity))
}
