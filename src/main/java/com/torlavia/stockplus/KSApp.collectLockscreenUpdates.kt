package com.torlavia.stockplus

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Suspends while collecting; collectLatest cancels an unfinished updateLockscreen when a newer
 * update event arrives.
 */
internal suspend fun KSApp.collectLockscreenUpdates() {
    eventStream.events.filterIsInstance<Event.UpdateLockscreenEvent>()
        .collectLatest { updateLockscreen() }
}
