/*
 * Receives session updates as a listener, casts each to SessionUpdate, dispatches it with the
 * session, applies its payload, then stores it as the current update.
 */
package o

class SetValueCallback internal constructor(internal val realtime: MetricsSession) : UpdateListener {
    override fun onUpdate(
        keyEvent: Any?
    ) {
        val event = keyEvent as SessionUpdate

        MetricsSession.dispatch(
            arrayOf<Any?>(realtime, event),
            -2098045305,
            2098045307,
            System.currentTimeMillis().toInt()
        )
        MetricsSession.applyUpdate(realtime, event.payload)
        MetricsSession.accessCurrentUpdate(realtime).value = event
    }
}
