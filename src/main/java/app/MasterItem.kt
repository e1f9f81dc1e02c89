package app

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A master row read from the stock master table: its asset type, code and names.
 */
interface MasterItem {
    fun getAssetType(): AssetType

    fun getDisplayName(): String

    fun getEnglishName(): String

    fun getCode(): String
}
