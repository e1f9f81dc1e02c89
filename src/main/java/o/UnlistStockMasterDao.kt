package o

import androidx.sqlite.db.SupportSQLiteQuery
import app.UnlistStockMaster

/**
 * Access to the unlistStockMaster table; UnlistStockMasterDao_Impl implements it on Room.
 */
interface UnlistStockMasterDao {
    suspend fun insertAll(list: List<UnlistStockMaster>)

    /** Swaps the stored rows for the fresh list (the implementation runs it in one transaction). */
    suspend fun replaceAll(list: List<UnlistStockMaster>) {
        deleteAll()
        insertAll(list)
    }

    suspend fun deleteAll()

    suspend fun findByCodes(list: List<String>): List<UnlistStockMasterSummary>

    suspend fun findByFullCodes(list: List<String>): List<UnlistStockMasterSummary>

    suspend fun findByCode(code: String?): UnlistStockMasterSummary?

    suspend fun findByQuery(query: SupportSQLiteQuery): List<UnlistStockMasterSummary>
}
