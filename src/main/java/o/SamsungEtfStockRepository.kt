package o

import com.torlavia.stockplus.core.model.stock.Stock
import javax.inject.Inject

/** The ETF stocks the favourite page lists for an index row, from the ETF cache by the index code. */
class SamsungEtfStockRepository @Inject constructor(
    private val etfStockRepository: EtfStockRepository,
) {
    /** The ETFs tracking the index [code]; null or empty when none are known. */
    suspend fun fetchStocks(code: String): List<Stock>? = etfStockRepository.getStocks(code)
}
