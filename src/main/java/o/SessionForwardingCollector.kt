package o

import kotlinx.coroutines.flow.FlowCollector

class SessionForwardingCollector<T>(
    internal val controller: SessionController,
) : FlowCollector<PlatformTextInputSession> {

    override suspend fun emit(value: PlatformTextInputSession) {
        controller.handleSession(value)
    }
}
