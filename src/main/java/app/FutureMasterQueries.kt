package app

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Access to the FutureMaster table; FutureMasterDao implements it on Room.
 */
interface FutureMasterQueries {
    suspend fun insertAll(entities: List<FutureMasterEntity>)

    /** Swaps the stored rows for the fresh list (the implementation runs it in one transaction). */
    suspend fun replaceAll(entities: List<FutureMasterEntity>) {
        deleteAll()
        insertAll(entities)
    }

    suspend fun deleteAll()

    suspend fun findByCode(code: String?): FutureMaster?

    suspend fun findByShortCode(shortCode: String?): FutureMaster?

    suspend fun findByShortCodes(shortCodes: List<String>): List<FutureMaster>

    suspend fun findFirstByUnderlyingAssetIdOrShortCode(value: String?): FutureMaster?

    suspend fun findFirstWithSameUnderlyingAsset(shortCode: String?): FutureMaster?

    suspend fun rawQuery(supportQuery: SupportSQLiteQuery): List<FutureMaster>

    suspend fun findByCodes(codes: List<String>): List<FutureMaster>
}
