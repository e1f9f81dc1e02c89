package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster

/**
 * Looks up crypto masters by asset code.
 */
interface CrixMasterRepository {
    suspend fun getAssetMasters(codes: List<String>): List<AssetMaster>

    /** The masters found, keyed by the asset code asked for. */
    suspend fun getCrixMasterMap(codes: List<String>): Map<String, CrixMaster>

    /** The masters of ranked codes, under the popular sheet's name. */
    suspend fun fetchRealtimeItems(codes: List<String>): List<AssetMaster> = getAssetMasters(codes)
}
