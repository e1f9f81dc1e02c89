/*
 * A suspending loop that sets a Compose boolean state to false every 3000 ms.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Resets [state] to false every three seconds.
 */
private class NotificationPeriodicRefresh(
    private val state: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // Cancellation surfaces at delay, which is the loop's only exit.
            delay(3000)
            state.value = false
        }
    }
}
