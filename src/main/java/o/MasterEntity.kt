package o

import com.torlavia.stockplus.core.model.master.AssetType

/**
 * A forex master row as the master tables and lists read it: its code, asset type and name.
 */
interface MasterEntity {
    fun code(): String

    fun assetType(): AssetType

    fun nameOrEmpty(): String

    fun codeValue(): String
}
