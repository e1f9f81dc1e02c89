package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

class CollectMergedFlowsTask(
    private val firstFlow: Flow<Any?>,
    private val secondFlow: Flow<Any?>,
    private val host: HostComponent,
) : suspend (CoroutineScope) -> Unit {

    // Merges both flows and collects the result with a collector bound to the host.
    override suspend fun invoke(scope: CoroutineScope) {
        flowOf(firstFlow, secondFlow).flattenMerge().collect(MergedFlowCollector(host))
    }
}
