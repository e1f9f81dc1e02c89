/*
 * Declares an event source that can be read as a flow or fetched once, possibly null, and can be
 * cleared.
 */
package realtime

import kotlinx.coroutines.flow.Flow

interface EventSource {
    val events: Flow<SourceEvent>

    fun clear()

    suspend fun fetchEvent(): SourceEvent?
}
