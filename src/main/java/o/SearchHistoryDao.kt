package o

import kotlinx.coroutines.flow.Flow

/** The history database's theme search history; SearchHistoryDao_Impl is its Room implementation. */
interface SearchHistoryDao {
    suspend fun insert(entity: ThemeSearchHistory)

    suspend fun delete(entity: ThemeSearchHistory)

    suspend fun deleteAll()

    fun getRecentKeywords(): Flow<List<SearchKeyword>>

    fun getDistinctRecentKeywords(): Flow<List<SearchKeyword>>

    suspend fun getHistoryPage(): List<ThemeSearchHistory>
}
