/*
 * Reacts to session events, acting only on EXPIRED and ignoring every other event.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class SessionHandlerCollector(
    private val handler: SessionHandler,
) : FlowCollector<SessionEvent> {
    override suspend fun emit(value: SessionEvent) {
        when (value) {
            SessionEvent.EXPIRED -> {
                // The expiry is tracked first, then the handler's expiry logic runs.
                with(Tracker) { track(SessionEvent.EXPIRY_TRACKING) }
                handler.onSessionExpired()
            }
            else -> Unit
        }
    }
}
