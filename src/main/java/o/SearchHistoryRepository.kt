package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
 * The integrated search's recent keywords, kept in the history database's integrated search table
 * (the rows IntegratedSearchViewModel saves through shared.SearchRepository), newest first.
 */
class IntegratedSearchHistoryRepository(private val dao: IntegratedSearchHistoryDao) : SearchHistoryRepository {

    override fun observeRecent(): Flow<List<SearchHistoryEntry>> =
        dao.getDistinctRecentKeywords().map { rows ->
            rows.mapNotNull { row -> row.keyword?.let { SearchHistoryEntry(it, row.searchedAt) } }
        }

    override suspend fun save(entry: SearchHistoryEntry) {
        dao.insert(IntegratedSearchHistoryEntity(entry.keyword, entry.searchedAt))
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun delete(keyword: String) {
        dao.delete(IntegratedSearchHistoryEntity(keyword, 0L))
    }
}
