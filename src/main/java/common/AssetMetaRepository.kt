package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.meta.MetaData
import javax.inject.Inject

/**
 * The news and post counts of assets. The tree holds no endpoint for either count, so both
 * requests fail naming themselves; the group page treats a failure as a count of 0.
 */
class AssetMetaRepository @Inject constructor() {
    suspend fun getNewsMeta(code: String): StockResponseWrapper<MetaData?> =
        throw UnsupportedOperationException("AssetMetaRepository.getNewsMeta: no news meta endpoint")

    suspend fun getPostMeta(code: String): StockResponseWrapper<MetaData?> =
        throw UnsupportedOperationException("AssetMetaRepository.getPostMeta: no post meta endpoint")
}
