package common

import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The master record a picked search result opens in its detail screen, looked up in the app's
 * master data ([AssetFinder]); null when the master data does not hold the code yet.
 */
class DetailRepository @Inject constructor(
    private val assetFinder: AssetFinder,
) {
    /** The master of [code]. */
    suspend fun loadMaster(code: String): AssetMaster? = assetFinder.findChartItem(code)

    /** The master of [code], looked up on the finder's own dispatcher. */
    suspend fun loadWithDispatcher(code: String): AssetMaster? =
        withContext(assetFinder.dispatcher) { loadMaster(code) }
}
