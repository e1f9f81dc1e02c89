package o

import common.FavoriteAsset

/** What the favourite menus show and log of an asset. */
object AssetInfoUtil {
    /** The asset's display name. */
    fun name(asset: FavoriteAsset): String = asset.displayName

    /** The asset's code. */
    fun code(asset: FavoriteAsset): String = asset.getCode()

    /**
     * Whether the average-down calculator can be offered: a stock (not an index) held in some
     * quantity at a known average buy price.
     */
    fun canShowAverageDown(asset: FavoriteAsset): Boolean =
        !asset.isIndex && asset.quantity > 0.0 && (asset.averagePrice ?: 0.0) > 0.0
}
