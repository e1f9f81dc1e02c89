package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The user's recent search keywords, newest first. */
interface SearchHistoryRepository {
    fun observeRecent(): Flow<List<SearchHistoryEntry>>

    suspend fun save(entry: SearchHistoryEntry)

    /** Forgets every saved keyword. */
    suspend fun deleteAll()

    /** Forgets one saved keyword. */
    suspend fun delete(keyword: String)

    /** The recent keywords, as [observeRecent]. */
    fun getSearchHistories(): Flow<List<SearchHistoryEntry>> = observeRecent()

    /** Saves a searched keyword, as [save]. */
    suspend fun insert(entry: SearchHistoryEntry) = save(entry)
}

/**
 * Keeps the recent keywords in memory for the app's life: a keyword searched again moves to the
 * top, and only the newest [limit] are kept.
 */
class InMemorySearchHistoryRepository @JvmOverloads constructor(
    private val limit: Int = 20,
) : SearchHistoryRepository {
    private val entries = MutableStateFlow<List<SearchHistoryEntry>>(emptyList())

    override fun observeRecent(): Flow<List<SearchHistoryEntry>> = entries.asStateFlow()

    override suspend fun save(entry: SearchHistoryEntry) {
        val keyword = entry.keyword.trim()
        if (keyword.isEmpty()) return
        entries.update { current ->
            (listOf(entry.copy(keyword = keyword)) + current.filterNot { it.keyword == keyword }).take(limit)
        }
    }

    override suspend fun deleteAll() {
        entries.value = emptyList()
    }

    override suspend fun delete(keyword: String) {
        entries.update { current -> current.filterNot { it.keyword == keyword } }
    }
}
