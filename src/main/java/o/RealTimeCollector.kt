/*
 * Passes each real-time item it collects, with its owner, to
 * RealTimeSubscriber.handleRealTimeData.
 */
package o

import common.RealTimeSubscriber
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import kotlinx.coroutines.flow.FlowCollector

class RealTimeCollector(
    private val owner: RealTimeSubscriber
) : FlowCollector<RealTimeBaseData> {
    /**
     * Does not filter or buffer: every emitted value is forwarded at once.
     */
    override suspend fun emit(value: RealTimeBaseData) {
        RealTimeSubscriber.handleRealTimeData(owner, value)
    }
}
