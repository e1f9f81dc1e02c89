package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The theme search's recent keywords, kept in the history database's theme search table (the
 * same rows the theme search view model saves through common.ThemeRepository), newest first.
 */
class ThemeSearchHistoryRepository(private val dao: SearchHistoryDao) : SearchHistoryRepository {

    override fun observeRecent(): Flow<List<SearchHistoryEntry>> =
        dao.getDistinctRecentKeywords().map { rows ->
            rows.mapNotNull { row -> row.keyword?.let { SearchHistoryEntry(it, row.searchedAt) } }
        }

    override suspend fun save(entry: SearchHistoryEntry) {
        dao.insert(ThemeSearchHistory(entry.keyword, entry.searchedAt))
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun delete(keyword: String) {
        dao.delete(ThemeSearchHistory(keyword, 0L))
    }
}
