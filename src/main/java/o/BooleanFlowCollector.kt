/*
 * Adapts a Boolean flow to StatusState: each emitted Boolean makes the collector forward the
 * controller's current state downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowCollector<T>(
    private val positioning: StatusController,
    private val collector: FlowCollector<StatusState>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        onValue(value)
    }

    suspend fun onValue(enabled: Boolean) {
        val modifier = BaseStatusController.getCurrentState(positioning)
        if (modifier != null) {
            collector.emit(modifier)
        } else {
            // With no current state available, a fixed StatusState(true, false) is sent instead.
            collector.emit(StatusState(true, false))
        }
    }
}
