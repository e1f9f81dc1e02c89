package com.torlavia.stockplus.ui.fenvoza

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/** 이벤트 흐름을 주어진 시간만큼 debounce한 뒤 수집합니다. */
suspend fun collectDebounced(
    flow: SharedFlow<FenvoZaViewModel.Event>,
    timeout: Long,
    activity: FenvoZaActivity
) {
    // Only the last event in each quiet window of timeout milliseconds is delivered; earlier ones
    // are dropped.
    flow.debounce(timeout)
        .collect(FenvoZaEventCollector(activity))
}
