/*
 * Debounces app bar offsets and passes each settled value to AppBarOffsetCollector while the
 * lifecycle is at least CREATED; the call suspends until the lifecycle is destroyed.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * CREATED 상태 동안 앱바 오프셋을 디바운스하여 수집합니다.
 */
@OptIn(FlowPreview::class)
internal suspend fun Fragment.observeAppBarOffset(
    offsetFlow: StateFlow<Int>,
    debounceMillis: Long,
    fragment: MarketTrendFragment
) {
    repeatOnLifecycle(
        state = Lifecycle.State.CREATED,
        block = {
            collectAppBarOffsets(offsetFlow = offsetFlow, debounceMillis = debounceMillis, fragment = fragment)
        }
    )
}

@FlowPreview
private suspend fun collectAppBarOffsets(
    offsetFlow: StateFlow<Int>,
    debounceMillis: Long,
    fragment: MarketTrendFragment
) {
    // Only values that hold for debounceMillis pass: with 100 ms, offsets 10, 20, 30 sent 30 ms
    // apart emit just 30.
    offsetFlow
        .debounce(debounceMillis)
        .collect(AppBarOffsetCollector(fragment))
}
