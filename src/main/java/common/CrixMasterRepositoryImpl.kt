package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import javax.inject.Inject
import o.CrixMasterDao

/** Crypto masters from the local master table. */
class CrixMasterRepositoryImpl @Inject constructor(
    private val dao: CrixMasterDao,
) : CrixMasterRepository {
    override suspend fun getAssetMasters(codes: List<String>): List<AssetMaster> = dao.getByCodes(codes)

    override suspend fun getCrixMasterMap(codes: List<String>): Map<String, CrixMaster> =
        dao.getByCodes(codes).associateBy { it.code }
}
