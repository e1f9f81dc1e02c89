/*
 * Handles each SessionState it is given. ACTIVE and PAUSED run prepare and then apply on four
 * owner helpers in a fixed order, each using SessionMonitor's current owner cast to
 * SessionHost.Owner. STOPPED stops the monitor's session and dispatches the current
 * SessionResources through CallDispatcher. Every other state is ignored.
 */
package o

import app.CallDispatcher

import kotlinx.coroutines.flow.FlowCollector

internal object SessionStateCollector : FlowCollector<SessionState> {

    override suspend fun emit(value: SessionState) = handle(value)

    suspend fun handle(session: SessionState) {
        when (session) {
            SessionState.ACTIVE, SessionState.PAUSED -> {
                // The owner is read again for each call, so later helpers see any change, and each
                // cast throws if the owner is not a SessionHost.Owner.
                OwnerSetup.prepare(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerSetup.apply(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerBindings.prepare(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerBindings.apply(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerObservers.prepare(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerObservers.apply(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerTrackers.prepare(SessionMonitor.getOwner() as SessionHost.Owner)
                OwnerTrackers.apply(SessionMonitor.getOwner() as SessionHost.Owner)
            }
            SessionState.STOPPED -> {
                SessionMonitor.getSession().stop()
                val args = arrayOfNulls<Any>(1)
                args[0] = SessionResources.current()
                CallDispatcher.dispatch(args, -460319142, 460319143, System.identityHashCode(args[0]))
            }
            else -> {}
        }
    }
}
