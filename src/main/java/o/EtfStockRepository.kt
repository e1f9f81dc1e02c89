package o

import com.torlavia.stockplus.core.model.stock.Stock

/** The ETF stocks that track an index, by the index's short code (EtfStockCache keeps them). */
interface EtfStockRepository {
    suspend fun getStocks(key: String): List<Stock>?

    suspend fun hasStocks(key: String): Boolean
}
