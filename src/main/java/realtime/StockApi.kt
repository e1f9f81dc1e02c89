package realtime

import app.StockMaster
import javax.inject.Inject
import o.StockRepository

/** A holding's stock master by its short code, from the stock master cache (fetched when missing). */
class StockApi @Inject constructor(private val stockRepository: StockRepository) {

    suspend fun getStockInfo(shortCode: String): StockMaster? = stockRepository.getStock(shortCode)
}
