/*
 * Hands a MetricState's value to MetricTable with the repository, sends one Boolean to the
 * producer, then closes it.
 */
package o

import kotlinx.coroutines.channels.ProducerScope

class FlagResultCallback internal constructor(
    private val repository: MetricRepository,
    private val scope: ProducerScope<Boolean>
) : ResultCallback<MetricState> {

    override fun onResult(p1: MetricState) {
        MetricTable.dispatch(arrayOf<Any?>(repository, p1.value), -1449583239, 1449583240, System.identityHashCode(repository))
        // Null or false from dispatch both become false; trySend never suspends.
        scope.trySend((MetricTable.dispatch(arrayOf<Any?>(repository), -473545178, 473545180, System.identityHashCode(repository)) as Boolean?) == true)
        // A single result is sent, then the producer is finished
        scope.close()
    }
}
