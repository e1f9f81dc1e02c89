/*
 * Applies a Changed event's enabled flag via setReactionEnabled; all other reaction events are
 * ignored.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import realtime.ReactionRepository

suspend fun PlusFriendDetailViewModel.collectReactionEvent(event: ReactionRepository.Event) {
    when (event) {
        is ReactionRepository.Event.Changed -> setReactionEnabled(event.enabled)
        else -> Unit
    }
}
