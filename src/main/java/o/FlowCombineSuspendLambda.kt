/*
 * Forwards text input sessions from two flows to one controller through a shared collector.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import com.torlavia.stockplus.manager.SessionController

class FlowCombineSuspendLambda(
    internal val first: Flow<PlatformTextInputSession>,
    internal val second: Flow<PlatformTextInputSession>,
    internal val controller: SessionController,
) {

    // Merges both session flows and hands every session to the controller.
    suspend operator fun invoke(scope: CoroutineScope) {
        // flattenMerge collects both flows concurrently, so sessions interleave by arrival; the
        // call returns only after both flows complete.
        flowOf(first, second).flattenMerge()
            .collect(SessionForwardingCollector<PlatformTextInputSession>(controller))
    }
}
