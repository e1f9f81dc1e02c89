package o

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A master record's code, Korean name, asset type and the code shown for it.
 */
interface AssetMaster {
    fun code(): String

    fun koreanName(): String

    fun assetType(): AssetType

    fun displayCode(): String
}
