package common

import com.torlavia.stockplus.core.model.stock.Stock

/**
 * Checks on stocks.
 */
object StockUtils {
    /** A chart is available for every stock that has a short code. */
    @JvmStatic
    fun isChartAvailable(stock: Stock): Boolean = stock.shortCode.isNotEmpty()
}
