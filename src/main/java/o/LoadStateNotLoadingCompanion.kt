/*
 * Answers MetricsConfig queries by calling the fragment's loadInfo() on the injected dispatcher,
 * so each check reads fresh info instead of caching it.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LoadStateNotLoadingCompanion(private val fragment: ContentCardsFragment, private val dispatcher: CoroutineDispatcher) :
    MetricsConfig {
    override suspend fun isFeatureEnabled(): Boolean {
        return withContext(dispatcher) {
            fragment.loadInfo().enabled
        }
    }

    override suspend fun containsMetric(metric: String): Boolean {
        return withContext(dispatcher) {
            // Turns the metric list into a set first, so duplicates do not matter.
            fragment.loadInfo().metrics.toSet().contains(metric)
        }
    }
}
