/*
 * Collects ViewModel states from a shared flow with debounce and forwards them to the UI in two
 * ways: a collector class applies Loaded states to the ticket fragment, and a lifecycle-bound
 * Fragment extension reports Content states to the web view fragment.
 */
package com.torlavia.stockplus.feature.usarealtime

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

@OptIn(FlowPreview::class)
class UsaRealtimeStateCollector(
    private val flow: SharedFlow<UsaRealtimeViewModel.State>,
    private val debounceMillis: Long,
    private val fragment: UsaRealtimeTicketFragment,
) {
    /**
     * Suspends until cancelled, since collecting a SharedFlow never completes; the caller's scope
     * decides how long it runs.
     */
    suspend fun run() {
        flow
            .debounce(debounceMillis)
            .collect { state ->
                when (state) {
                    is UsaRealtimeViewModel.State.Loaded -> {
                        fragment.applyState(
                            items = state.items,
                            faultyCode = state.faultyCode,
                            faultyCodeNonFaultyItemLabel = state.faultyCodeNonFaultyItemLabel,
                            nonFaultyItemAmount = state.nonFaultyItemAmount,
                        )
                    }

                    else -> {
                    }
                }
            }
    }
}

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
    // Starts collecting each time the lifecycle reaches the given state and cancels when it drops
    // below, so each start/stop cycle resubscribes.
    repeatOnLifecycle(state) {
        // With 300 ms, states at 0 and 100 ms yield only the 100 ms one, emitted near 400 ms.
        flow
            .debounce(timeoutMillis)
            .collect { stateValue ->
                if (stateValue is UsaRealtimeViewModel.State.Content) {
                    // Passes the web view fragment and the four Content values, plus the current
                    // time in milliseconds truncated to Int.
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
