package app

import com.torlavia.stockplus.core.model.master.AssetType
import common.Master

/**
 * A master row's code, short code, asset type and display name, read through functions.
 */
interface AssetInfo : Master {
    fun assetCode(): String

    fun assetShortCode(): String

    fun assetType(): AssetType

    fun assetName(): String

    override fun shareName(): String = assetName()

    override fun shareCode(): String = assetCode()
}
