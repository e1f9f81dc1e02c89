/*
 * Reacts to session states emitted by a flow. ENDED, CANCELLED, EXPIRED and FAILED each clear a
 * map returned by a dispatched call on the controller, then reset and refresh it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class SessionCollector<T>(
    private val connections: ConnectionController
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a SessionState, because the unchecked cast throws on
        // anything else.
        onSession(value as SessionState)
    }

    suspend fun onSession(session: SessionState) {
        // Any state not listed falls to the empty else branch and is ignored.
        when (session) {
            SessionState.ENDED -> {
                (ConnectionController.dispatch(arrayOf<Any?>(connections), 293323832, -293323831, System.currentTimeMillis().toInt()) as MutableMap<*, *>).clear()
                // Reset follows the clear and refresh follows reset, the same order in all four
                // branches.
                connections.reset()
                connections.refresh()
            }
            SessionState.CANCELLED -> {
               (ConnectionController.dispatch(arrayOf<Any?>(connections), 293323832, -293323831, System.currentTimeMillis().toInt()) as MutableMap<*, *>).clear()
                connections.reset()
                connections.refresh()
            }
            SessionState.EXPIRED -> {
               (ConnectionController.dispatch(arrayOf<Any?>(connections), 293323832, -293323831, System.currentTimeMillis().toInt()) as MutableMap<*, *>).clear()
                connections.reset()
                connections.refresh()
            }
            SessionState.FAILED -> {
               (ConnectionController.dispatch(arrayOf<Any?>(connections), 293323832, -293323831, System.currentTimeMillis().toInt()) as MutableMap<*, *>).clear()
                connections.reset()
                connections.refresh()
            }
            else -> {}
        }
    }
}
