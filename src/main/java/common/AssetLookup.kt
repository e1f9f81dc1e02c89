package common

import com.torlavia.stockplus.manager.FavoriteAssetManager

/** Finds the favourite entries that hold an asset. */
object AssetLookup {
    fun findMatches(code: String): List<FavoriteAsset> = FavoriteAssetManager.findAssetsByCode(code)

    /** The popular sheet's name for the same lookup. */
    fun findFavorites(code: String): List<FavoriteAsset> = findMatches(code)
}
