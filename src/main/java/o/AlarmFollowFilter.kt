/*
 * Passes only Follow alarm kinds on to the wrapped collector and drops every other kind emitted
 * into it.
 */
package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind
import kotlinx.coroutines.flow.FlowCollector

class AlarmFollowFilter<T>(
    private val collector: FlowCollector<AlarmKind>
) : FlowCollector<AlarmKind> {
    override suspend fun emit(value: AlarmKind) {
        if (value == AlarmKind.Follow) {
            collector.emit(value)
        }
    }
}
