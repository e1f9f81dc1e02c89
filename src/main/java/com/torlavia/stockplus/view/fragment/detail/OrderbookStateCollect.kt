/*
 * Ties orderbook re-rendering to the owner's lifecycle; each settled event triggers a render of
 * the view model's current snapshot, and the event's own payload is ignored.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import realtime.Snapshot

// Re-renders the current snapshot whenever a debounced trading-securities change arrives.
internal suspend fun orderbookStateCollect(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Event.TradingSecuritiesChangedEvent>,
    delay: Long,
    fragment: DetailOrderbookFragment
) {
    // Collection is cancelled when the owner drops below state and restarts when it returns.
    owner.repeatOnLifecycle(state) {
        flow.debounce(delay).collect {
            val snapshot = fragment.viewModel.snapshot.value
            // Values that are not a Snapshot are skipped.
            if (snapshot is Snapshot) {
                fragment.renderSnapshot(snapshot)
            }
        }
    }
}
