package common

import app.StockMaster
import javax.inject.Inject
import o.StockRepository

/** The securities of a user's investments, found by short code in the stock masters. */
class InvestmentRepository @Inject constructor(private val stockRepository: StockRepository) {

    /** Null when the masters hold no stock of that short code. */
    suspend fun findSecurity(shortCode: String): StockMaster? = stockRepository.getStock(shortCode)
}
