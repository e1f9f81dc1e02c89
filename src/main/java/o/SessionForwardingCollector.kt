/*
 * Collects text input sessions from a flow and passes each one to the controller as it is emitted.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import com.torlavia.stockplus.manager.SessionController

class SessionForwardingCollector<T>(
    internal val controller: SessionController,
) : FlowCollector<PlatformTextInputSession> {

    override suspend fun emit(value: PlatformTextInputSession) {
        controller.handleSession(value)
    }
}
