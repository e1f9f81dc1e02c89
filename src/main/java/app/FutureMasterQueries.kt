package app

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Access to the FutureMaster table; FutureMasterDao implements it on Room.
 */
interface FutureMasterQueries {
    suspend fun insertAll(entities: List<FutureMaster>)

    /** Swaps the stored rows for the fresh list (the implementation runs it in one transaction). */
    suspend fun replaceAll(entities: List<FutureMaster>) {
        deleteAll()
        insertAll(entities)
    }

    suspend fun deleteAll()

    suspend fun findByCode(code: String?): FutureMasterInfo?

    suspend fun findByShortCode(shortCode: String?): FutureMasterInfo?

    suspend fun findByShortCodes(shortCodes: List<String>): List<FutureMasterInfo>

    suspend fun findFirstByUnderlyingAssetIdOrShortCode(value: String?): FutureMasterInfo?

    suspend fun findFirstWithSameUnderlyingAsset(shortCode: String?): FutureMasterInfo?

    suspend fun rawQuery(supportQuery: SupportSQLiteQuery): List<FutureMasterInfo>

    suspend fun findByCodes(codes: List<String>): List<FutureMasterInfo>
}
