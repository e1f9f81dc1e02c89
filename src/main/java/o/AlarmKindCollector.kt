package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector AlarmKindFlow puts around each downstream collector; it hands every AlarmKind on
 * to that collector unchanged.
 */
class AlarmKindCollector(private val downstream: FlowCollector<AlarmKind>) : FlowCollector<AlarmKind> {
    override suspend fun emit(value: AlarmKind) {
        downstream.emit(value)
    }
}
