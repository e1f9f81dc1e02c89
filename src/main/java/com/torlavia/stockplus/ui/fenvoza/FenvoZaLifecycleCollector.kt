/*
 * Collects the debounced event flow only while the activity is at least in the given state.
 */
package com.torlavia.stockplus.ui.fenvoza

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.SharedFlow

/** 지정된 생명주기 상태에 있는 동안 이벤트 흐름을 반복해서 수집합니다. */
suspend fun collectOnLifecycle(
    activity: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<FenvoZaViewModel.Event>,
    timeout: Long,
    chartActivity: FenvoZaActivity
) {
    // Collection is cancelled when the activity drops below that state and starts again from
    // scratch when it returns.
    activity.repeatOnLifecycle(state) {
        collectDebounced(flow, timeout, chartActivity)
    }
}
