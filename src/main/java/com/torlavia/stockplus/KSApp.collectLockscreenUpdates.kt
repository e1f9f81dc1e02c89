package com.torlavia.stockplus

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Suspends while collecting; collectLatest cancels an unfinished updateLockscreen when a newer
 * update event arrives.
 */
internal suspend fun KSApp.collectLockscreenUpdates() {
    eventStream.events.filterIsInstance<Event.UpdateLockscreenEvent>()
        .collectLatest { updateLockscreen() }
}

/** Collects the lockscreen update events in the app's scope for the life of the process. */
internal fun KSApp.launchLockscreenUpdates(): Job = applicationScope.launch { collectLockscreenUpdates() }
