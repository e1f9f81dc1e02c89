package o

import common.RealTimeSubscriber
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

// Collects the shared real-time stream after debouncing it and hands each item to the owner.
class DebouncedCollectLambda(
    private val flow: SharedFlow<RealTimeBaseData>,
    private val timeoutMillis: Long,
    private val owner: RealTimeSubscriber
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.debounce(timeoutMillis).collect(RealTimeCollector(owner))
    }
}
