package com.torlavia.stockplus.feature.usarealtime

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
class UsaRealtimeStateCollector(
    private val flow: SharedFlow<UsaRealtimeViewModel.State>,
    private val debounceMillis: Long,
    private val fragment: UsaRealtimeTicketFragment,
) {
    /**
     * Suspends until the flow's collection is cancelled, since a SharedFlow never completes.
     */
    suspend fun run() {
        // Debounce drops states that arrive within debounceMillis of the next one, so only the
        // last of a burst reaches the fragment.
        flow
            .debounce(debounceMillis)
            .collect { state ->
                when (state) {
                    is UsaRealtimeViewModel.State.Loaded -> {
                        // Only Loaded states update the fragment; every other state is ignored,
                        // leaving the last applied state on screen.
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
