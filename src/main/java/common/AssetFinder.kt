package common

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Looks up assets of the app's master data by their code, for the screens, alarms and push
 * messages that only hold a code. The app component injects the instance (see AssetFinderModule).
 */
interface AssetFinder {

    /** The dispatcher the lookups run on; callers switch to it with withContext. */
    val dispatcher: CoroutineDispatcher

    /** The asset with this code, or null when the master data has none. */
    suspend fun findAsset(code: String): StockAsset?

    /**
     * The master record of this code as the chart needs it (stock, index, future, crypto...), or
     * null when the master data has none.
     */
    suspend fun findChartItem(code: String): AssetMaster?

    /** The assets of the codes that the master data holds, in the order of [codes]. */
    suspend fun findAssets(codes: List<String>): List<StockAsset>

    /**
     * The stock of [shortCode] (or code) as the AI chart-analysis screen opens it: its code, short
     * code and name, with its market as the category; null when the master data has none.
     */
    suspend fun fetchStockInfo(shortCode: String): StockInfo? =
        findAsset(shortCode)?.let { ListedStockInfo(it.code, it.stockCode, it.stockName, it.marketCode.orEmpty()) }

    /** The stock of [shortCode] as a search result hands it back (its code and name); null when none. */
    suspend fun findStockByShortCode(shortCode: String): StockInfo? = fetchStockInfo(shortCode)

    /** The master record a price alarm push names by its asset code ("v2_asset_code"); null when none. */
    suspend fun handleV2Asset(code: String): AssetMaster? = findChartItem(code)

    /** The master record a rapid-move push names by its short code; null when none. */
    suspend fun handleShortCode(shortCode: String): AssetMaster? = findChartItem(shortCode)

    companion object {
        @JvmStatic
        suspend fun findAssets(finder: AssetFinder, codes: List<String>): List<StockAsset> =
            finder.findAssets(codes)
    }
}

/** A listed stock's info with the market it is listed in. */
class ListedStockInfo(
    code: String,
    symbol: String,
    name: String,
    override val category: String,
) : StockInfo(code, symbol, name)
