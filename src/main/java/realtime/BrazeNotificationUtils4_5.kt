/*
 * Stores the event picked in the confirmation dialog into the shared event state through
 * BrazeNotificationUtils.setEvent.
 */
package realtime

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class BrazeNotificationUtils4_5(
    val state: MutableState<PageEvent?>,
) : Lambda<Unit>(1), Function1<PageEvent, Unit> {
    override fun invoke(event: PageEvent) {
        onEvent(event)
    }

    fun onEvent(event: PageEvent) {
        BrazeNotificationUtils.setEvent(state, event)
    }
}
