/*
 * Routes realtime events on the view model, acting only on Update events and ignoring every other
 * kind.
 */
package com.torlavia.stockplus.ui.post

import realtime.Realtime.Event

internal suspend fun PostDetailViewModel.handleEvent(event: Event) {
    when (event) {

        is Event.Update<*> -> {
            // Only the event's id and flag are handed on.
            handleUpdate(event.id, event.flag)
        }

        // all other events are ignored
        else -> {
        }
    }
}
