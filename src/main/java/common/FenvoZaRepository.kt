package common

import com.torlavia.stockplus.core.model.asset.Asset
import kotlin.coroutines.CoroutineContext
import realtime.FenvoZa

/**
 * Loads assets and chart settings for the detail screen; context is where its calls run.
 */
interface FenvoZaRepository {
    val context: CoroutineContext

    suspend fun findAsset(symbol: String?): Asset?

    /** The settings for the given comma-separated keys. */
    suspend fun getChartSettings(keys: String): List<FenvoZa>
}
