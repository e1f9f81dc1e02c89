package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Debounce를 적용해 최신 값만 전달하도록 수집합니다.
 * 수집한 값의 처리는 RealTimeDataCollector에서 수행합니다.
 */
internal suspend fun DetailActivity.collectDebounced(
    flow: Flow<RealTimeBaseData>,
    timeoutMillis: Long
) {
    // A value followed by a newer one within timeoutMillis is dropped, so only the last value
    // before a quiet gap is handled.
    flow.debounce(timeoutMillis)
        .collect(RealTimeDataCollector(this))
}
