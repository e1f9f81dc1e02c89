/*
 * A process-wide shared flow for real-time data with no replay or buffer. Emitting suspends until
 * each current subscriber takes the value, later collectors miss earlier values, and nulls are
 * dropped.
 */
package o

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object RealTimeFlow {
    private val _flow = MutableSharedFlow<RealTimeBaseData>()
    val flow: SharedFlow<RealTimeBaseData>
        get() = _flow.asSharedFlow()

    suspend fun send(data: RealTimeBaseData?) {
        if (data != null) {
            _flow.emit(data)
        }
    }
}
