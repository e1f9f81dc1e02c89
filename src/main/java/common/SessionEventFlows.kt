package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Splits the [SessionEvents] stream by the lifecycle stage a screen handles an event at: a screen
 * collects [CreatedStage] while created and [ResumedStage] while resumed, so each event reaches it
 * once.
 */
object SessionEventFlows {

    /** The events every live screen must see ([SessionEvent.toEveryScreen]). */
    class CreatedStage(private val events: Flow<SessionEvent>) : Flow<SessionEvent> {
        override suspend fun collect(collector: FlowCollector<SessionEvent>) {
            events.collect { if (it.toEveryScreen) collector.emit(it) }
        }
    }

    /** The refresh events, for the screen in front only. */
    class ResumedStage(private val events: Flow<SessionEvent>) : Flow<SessionEvent> {
        override suspend fun collect(collector: FlowCollector<SessionEvent>) {
            events.collect { if (!it.toEveryScreen) collector.emit(it) }
        }
    }
}
