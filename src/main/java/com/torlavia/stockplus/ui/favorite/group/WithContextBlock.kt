package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents the logic run inside [withContext]
 */
internal class WithContextBlock(
    private val model: FavoriteAssetGroupViewModel
) {
    /**
     * Runs sync on whatever dispatcher the caller supplies, without switching itself.
     */
    suspend fun run() = model.syncRepository().sync()
}
