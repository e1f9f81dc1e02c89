package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun collectDebounced(
    flow: SharedFlow<Any>,
    delayMillis: Long,
    fragment: StockPlusWebViewFragment
) {
    // Only the last value of each burst reaches the collector, after delayMillis of silence; a
    // value still pending when collection is cancelled is dropped.
    flow
        .debounce(delayMillis)
        .collect(EventTrackingCollector(fragment))
}
