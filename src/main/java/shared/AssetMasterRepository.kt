package shared

import app.StockMaster
import common.AssetMaster
import javax.inject.Inject
import o.SearchCache
import o.StockRepository

/**
 * The masters the integrated search builds its stock rows from, looked up through the stock
 * master cache ([StockRepository]); codes it does not know are left out.
 */
class AssetMasterRepository @Inject constructor(
    private val stockRepository: StockRepository,
    /** The assets of short codes, for the news and disclosure rows. */
    val searchCache: SearchCache,
) {

    /** The masters of the given codes, in their order. */
    suspend fun getMastersByCodes(codes: List<String>): List<AssetMaster> =
        stockRepository.getStockMasters(codes)

    /** The stock masters whose short code is among the given ones (each looked up once). */
    suspend fun getStockMastersByShortCodes(shortCodes: List<String>): List<StockMaster> {
        val wanted = shortCodes.filter { it.isNotEmpty() }.distinct()
        return stockRepository.getStockMasters(wanted).filter { it.shortCode in wanted }
    }

    /** The masters of the stocks the AI relates to a query, in the order it gave them. */
    suspend fun getRelatedStockMasters(codes: List<String>): List<AssetMaster> =
        stockRepository.getStockMasters(codes)
}
