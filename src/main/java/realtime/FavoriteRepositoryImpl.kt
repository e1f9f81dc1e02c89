package realtime

import com.torlavia.stockplus.manager.FavoriteAssetManager
import common.SecurityInfo
import javax.inject.Inject

/**
 * [FavoriteRepository] over the favourite groups already loaded: a security is known when some
 * group holds it, and is described by that entry's stock.
 */
class FavoriteRepositoryImpl @Inject constructor() : FavoriteRepository {

    override suspend fun loadSecurityInfo(code: String): SecurityInfo? =
        FavoriteAssetManager.findAssetsByCode(code).firstOrNull()?.let { StockSecurityInfo(it.stock) }

    override suspend fun fetchSecurityInfos(codes: List<String>): List<SecurityInfo> =
        codes.distinct().mapNotNull { loadSecurityInfo(it) }
}
