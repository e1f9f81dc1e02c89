package common

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A master row as the search and favourite lists read it: its codes, name and asset type.
 */
interface StockMasterInfo {
    fun getStockCode(): String?

    fun getStockName(): String?

    fun getAssetType(): AssetType

    fun getShortCode(): String?
}
