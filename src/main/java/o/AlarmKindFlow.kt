/*
 * Wraps an upstream AlarmKind flow so every collection passes the downstream collector through an
 * AlarmKindCollector.
 */
package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AlarmKindFlow(private val flow: Flow<AlarmKind>) : Flow<AlarmKind> {
    override suspend fun collect(collector: FlowCollector<AlarmKind>) {
        flow.collect(AlarmKindCollector(collector))
    }
}
