/*
 * Contract for storing events: suspend calls insert, delete or read Event values, while observeAll
 * and observeLatest expose EventRecord lists as Flows.
 */
package o

import com.torlavia.stockplus.event.Event

import kotlinx.coroutines.flow.Flow

public interface EventStore {
    public suspend fun insertAll(events: List<Event>)

    public suspend fun deleteAll()

    public suspend fun insert(event: Event)

    public fun observeAll(): Flow<List<EventRecord>>

    public suspend fun delete(event: Event)

    public fun observeLatest(): Flow<List<EventRecord>>

    public suspend fun getAll(): List<Event>

    public companion object
}
