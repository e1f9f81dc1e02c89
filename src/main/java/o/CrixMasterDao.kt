package o

import androidx.sqlite.db.SupportSQLiteQuery
import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity
import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * Access to the CrixMaster table; CrixMasterDao_Impl implements it on Room.
 */
interface CrixMasterDao {
    suspend fun insertAll(entities: List<CrixMasterEntity>)

    /** Writes the fresh list over the stored rows, then drops the ones that are delisted. */
    suspend fun upsertAll(list: List<CrixMasterEntity>) {
        insertAll(list)
        deleteDelisted()
    }

    suspend fun deleteDelisted()

    suspend fun deleteAll()

    suspend fun getAll(): List<CrixMaster>

    suspend fun getByCodes(codes: List<String>): List<CrixMaster>

    suspend fun getByCode(code: String?): CrixMaster?

    suspend fun getFirstByBaseCurrency(baseCurrencyCode: String?): CrixMaster?

    suspend fun getRaw(query: SupportSQLiteQuery): List<CrixMaster>
}
