package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import kotlinx.coroutines.flow.Flow

/**
 * 실시간 데이터 수집 루틴.
 * 주어진 Lifecycle 상태에 있는 동안 수집을 반복합니다.
 */
internal suspend fun DetailActivity.collectRealTime(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<RealTimeBaseData>,
    timeoutMillis: Long
) {
    // Collection starts each time owner reaches state and is cancelled when it falls below it;
    // this call suspends until owner is destroyed.
    owner.repeatOnLifecycle(state) {
        collectDebounced(flow, timeoutMillis)
    }
}
