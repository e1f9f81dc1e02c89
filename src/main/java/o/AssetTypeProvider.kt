/*
 * Contract for exposing an asset type with its code, title and description.
 */
package o

import com.torlavia.stockplus.core.model.master.AssetType

interface AssetTypeProvider {
    fun assetType(): AssetType

    fun code(): String

    fun title(): String

    fun description(): String
}
