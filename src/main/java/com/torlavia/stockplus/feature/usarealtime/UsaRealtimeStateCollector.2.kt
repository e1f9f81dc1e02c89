package com.torlavia.stockplus.feature.usarealtime

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * 指定した lifecycle 状態の間、debounce した state を収集し、
 * Content の場合のみ Fragment へ渡す。
 */
internal suspend fun Fragment.collectUsaRealtimeStates(
    state: Lifecycle.State,
    flow: SharedFlow<UsaRealtimeViewModel.State>,
    timeoutMillis: Long,
    webViewFragment: UsaRealtimeWebViewFragment
) {
    // Collection is cancelled when the lifecycle drops below state and restarts on return. This
    // suspends until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        // Only a state that stays unchanged for timeoutMillis is passed on. Faster updates are
        // dropped.
        flow
            .debounce(timeoutMillis)
            .collect { stateValue ->
                if (stateValue is UsaRealtimeViewModel.State.Content) {
                    // Non-Content states are ignored. toInt keeps only the low 32 bits of the
                    // time, so the value can be negative.
                    UsaRealtimeWebViewFragment.report(
                        arrayOf<Any?>(
                            webViewFragment,
                            stateValue.first,
                            stateValue.second,
                            stateValue.third,
                            stateValue.fourth
                        ),
                        -148175855,
                        148175855,
                        System.currentTimeMillis().toInt()
                    )
                }
            }
    }
}
