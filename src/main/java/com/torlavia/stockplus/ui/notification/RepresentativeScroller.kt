/*
 * Waits half a second, then animates the list to the index carried by the request.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay
import model.ScrollEvent

internal suspend fun scrollToRepresentative(
    state: LazyListState,
    request: ScrollEvent,
) {
    delay(500)
    // The request must be a ScrollToItem; any other subtype throws ClassCastException here.
    val targetIndex = (request as ScrollEvent.ScrollToItem).index
    state.animateScrollToItem(targetIndex)
}
