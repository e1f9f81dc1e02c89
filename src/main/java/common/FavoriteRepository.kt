package common

import com.torlavia.assetmaster.AssetMasterManager
import javax.inject.Inject

/**
 * Refreshes the master lists favorites and search results are drawn from, when a picked asset is
 * not in them yet. Each kind asks the master manager for an update, tagged with that kind.
 */
class FavoriteRepository @Inject constructor(
    private val assetMasterManager: AssetMasterManager,
) {
    fun loadStock(forceRefresh: Boolean = false) = assetMasterManager.update(forceRefresh, "favorite_stock")

    fun loadForex(forceRefresh: Boolean = false) = assetMasterManager.update(forceRefresh, "favorite_forex")

    fun loadCrix(forceRefresh: Boolean = false) = assetMasterManager.update(forceRefresh, "favorite_crix")

    fun loadFuture(forceRefresh: Boolean = false) = assetMasterManager.update(forceRefresh, "favorite_future")
}
