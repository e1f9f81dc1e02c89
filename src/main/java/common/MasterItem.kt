package common

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A master row of any asset kind (stock, crypto ...) as the detail screen shows it.
 */
interface MasterItem {
    fun assetType(): AssetType
    fun masterSymbol(): String
    fun masterCode(): String
    fun masterName(): String
}
