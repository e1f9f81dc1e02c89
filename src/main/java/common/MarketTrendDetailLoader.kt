package common

import app.StockMaster
import javax.inject.Inject
import o.StockRepository

/** The stock masters of the market trend detail list's rows, by their short codes. */
class MarketTrendDetailLoader @Inject constructor(
    private val stockRepository: StockRepository,
) {
    /** The masters known for [shortCodes], in their order; unknown codes are left out. */
    suspend fun getStocks(shortCodes: List<String>): List<StockMaster> =
        stockRepository.getStockMasters(shortCodes.filter { it.isNotEmpty() }.distinct())

    suspend fun getStock(shortCode: String): StockMaster? =
        if (shortCode.isEmpty()) null else stockRepository.getStock(shortCode)
}
