package app

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A master row's code, short code, asset type and display name, read through functions.
 */
interface AssetInfo {
    fun assetCode(): String

    fun assetShortCode(): String

    fun assetType(): AssetType

    fun assetName(): String
}
