/*
 * Acts as a flow collector that passes each emitted session event unchanged to the activity's
 * handleSession.
 */
package com.torlavia.trading

import kotlinx.coroutines.flow.FlowCollector
import common.SessionEvent

class SessionCollector(
    private val activity: BaseNonStyleActivity
) : FlowCollector<SessionEvent> {
    override suspend fun emit(value: SessionEvent) {
        activity.handleSession(value)
    }
}
