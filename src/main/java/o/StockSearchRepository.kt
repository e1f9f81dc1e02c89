/*
 * Suspending lookup of stocks by query text, plus a check for whether a query exists.
 */
package o

import com.torlavia.stockplus.core.model.stock.Stock

interface StockSearchRepository {
    suspend fun searchStocks(query: String): List<Stock>
    suspend fun exists(query: String) : Boolean
}
