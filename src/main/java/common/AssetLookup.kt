package common

import com.torlavia.stockplus.manager.FavoriteAssetManager

/** Finds the favourite entries that hold an asset. */
object AssetLookup {
    fun findMatches(code: String): List<FavoriteAsset> = FavoriteAssetManager.findAssetsByCode(code)
}
