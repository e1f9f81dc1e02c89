/*
 * Finishes the current activity when a session ends or is wiped, unless it is already finishing;
 * all other events are ignored.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal object SessionFinishCollector : FlowCollector<SessionEvent> {
    override suspend fun emit(value: SessionEvent) {
        when (value) {
            SessionEvent.ENDED,
            SessionEvent.WIPED -> {
                ActivityTracker.getCurrentActivity()?.takeIf { !it.isFinishing }?.finish()
            }
            else -> {}
        }
    }
}
