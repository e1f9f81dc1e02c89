package common

import com.torlavia.stockplus.core.model.wics.SectorsSectorCodeStocksResponse
import com.torlavia.stockplus.model.response.SectorsSectorCodeResponse
import javax.inject.Inject
import o.StockPlusApi

/** One WICS sector from the server: its header and its stocks a page at a time. */
class WicsRepository @Inject constructor(
    private val api: StockPlusApi,
    private val assetFinder: AssetFinder,
) {
    /** The sector [code] (name and change rate); null when the server sends none. */
    suspend fun getSpecificWicsSector(code: String): SectorsSectorCodeResponse? = api.getSector(code)

    /** The page of the sector's stocks after [cursor] (the first page without one). */
    suspend fun getSectorStocks(code: String?, cursor: String?, limit: Int): SectorsSectorCodeStocksResponse? =
        api.getSectorStocks(code, cursor, limit)

    /** The master of a listed stock by its short code; null when the app holds none. */
    suspend fun findMaster(shortCode: String): AssetMaster? = assetFinder.handleShortCode(shortCode)
}
