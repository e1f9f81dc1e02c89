package o

import kotlinx.coroutines.flow.Flow

/** The history database's integrated search history; IntegratedSearchHistoryDaoImpl is its Room implementation. */
interface IntegratedSearchHistoryDao {
    suspend fun insert(entity: IntegratedSearchHistoryEntity)

    suspend fun delete(entity: IntegratedSearchHistoryEntity)

    suspend fun delete(entities: List<IntegratedSearchHistoryEntity>)

    suspend fun deleteAll()

    fun getRecentKeywords(): Flow<List<SearchKeyword>>

    suspend fun getOlderHistories(): List<IntegratedSearchHistoryEntity>

    fun getDistinctRecentKeywords(): Flow<List<SearchKeyword>>
}
