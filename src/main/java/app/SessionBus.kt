/*
 * Broadcasts session events app-wide. With no replay or buffer, emitSession waits for current
 * collectors, and late subscribers miss earlier events.
 */
package app

import common.SessionEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object SessionBus {

    private val sessionFlow = MutableSharedFlow<SessionEvent>()

    @JvmStatic
    suspend fun emitSession(session: SessionEvent) {
        sessionFlow.emit(session)
    }

    @JvmStatic
    fun sharedSessions(): SharedFlow<SessionEvent> = sessionFlow.asSharedFlow()
}
