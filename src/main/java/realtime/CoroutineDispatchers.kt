package realtime

import common.AssetFinder
import common.AssetMaster
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatchers the asset edit screen runs its work on, with the master-data finder that its
 * lookups ([lookupAsset]) go through.
 */
class CoroutineDispatchers @Inject constructor(
    internal val assetFinder: AssetFinder,
) {
    val io: CoroutineDispatcher = Dispatchers.IO
    val main: CoroutineDispatcher = Dispatchers.Main
    val default: CoroutineDispatcher = Dispatchers.Default
}

/**
 * The master record of [code] (a stock's code, a digital asset's market code), on the finder's
 * dispatcher; null for a blank code or one the master data does not hold.
 */
suspend fun lookupAsset(dispatchers: CoroutineDispatchers, code: String): AssetMaster? {
    if (code.isBlank()) return null
    val finder = dispatchers.assetFinder
    return withContext(finder.dispatcher) { finder.findChartItem(code) }
}
