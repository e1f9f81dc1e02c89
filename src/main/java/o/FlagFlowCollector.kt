/*
 * Turns each Boolean received from upstream into a FlagValue emitted to flagFlow, ignoring the
 * Boolean itself.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class FlagFlowCollector<T>(
    private val repository: MetricRepository,
    private val flagFlow: FlowCollector<FlagValue>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Looked up on every emit, not cached.
        val flag = MetricTable.findFlag(repository)
        if (flag != null) {
            flagFlow.emit(flag)
            return
        }
        // No stored flag: emit the default value
        flagFlow.emit(FlagValue(true, false))
    }
}
