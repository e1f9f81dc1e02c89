package app

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

/**
 * Access to the DetailHistory table (the assets the user opened); DetailHistoryDao_Impl
 * implements it on Room.
 */
interface DetailHistoryDao {
    suspend fun deleteList(items: List<DetailHistoryEntity>)

    suspend fun deleteAll()

    suspend fun deleteByCode(code: String?)

    suspend fun loadAll(): List<DetailHistoryEntity>

    fun observeTopCodes(limit: Int): Flow<List<DetailHistoryWithAsset>>

    suspend fun getByTypes(types: Array<Int>): List<DetailHistoryEntity>

    fun observeAll(): Flow<List<DetailHistoryEntity>>

    suspend fun loadCode(codes: List<String>)

    fun rawQuery(query: SupportSQLiteQuery): Cursor

    fun observeRecent(): Flow<List<DetailHistoryWithAsset>>

    suspend fun insertInfo(entry: DetailHistoryEntry)
}
