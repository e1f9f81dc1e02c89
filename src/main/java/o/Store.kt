/*
 * Declares a suspending store that writes StoreEntry lists and reads StoreRecord values by key.
 * The single-key lookups may return null. Flush brackets an update between prepare and finish on
 * the same store.
 */
package o

import kotlin.collections.List

interface EntryStore {
    suspend fun update(entries: List<StoreEntry>): Unit
    suspend fun fetchAll(keys: List<String>): List<StoreRecord>
    suspend fun save(entries: List<StoreEntry>): Unit
    suspend fun prepare(): Unit
    suspend fun finish(): Unit
    suspend fun find(key: String): StoreRecord?
    suspend fun load(key: String): StoreRecord?

    object Flush {
        // Runs prepare, update and finish in order on the given store.
        @JvmStatic
        suspend fun flush(store: EntryStore, entries: List<StoreEntry>) {
            store.prepare()
            store.update(entries)
            store.finish()
        }
    }
}
