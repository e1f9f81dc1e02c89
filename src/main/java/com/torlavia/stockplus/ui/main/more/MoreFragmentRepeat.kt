/*
 * Collects debounced OpenSimulatedTrade events only while owner is at least minState.
 * repeatOnLifecycle cancels collection below that state, restarts it on return, and suspends until
 * the owner is destroyed.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow

suspend fun Flow<Event.OpenSimulatedTrade>.repeatCollectEvents(
    owner: LifecycleOwner, minState: Lifecycle.State, debounceMillis: Long, fragment: MoreFragment, ): Unit =
    owner.repeatOnLifecycle(minState) {
        this@repeatCollectEvents.collectDebouncedEvents(debounceMillis, fragment)
    }
