package shared

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** One coroutine mutex per key: work under the same key runs one at a time, other keys run freely. */
class KeyedLock<K : Any> {

    private val locks = ConcurrentHashMap<K, Mutex>()

    suspend fun <T> withLock(key: K, block: suspend () -> T): T =
        locks.getOrPut(key) { Mutex() }.withLock { block() }
}
