@file:JvmName("ChangeRateFormatter")

package o

import com.torlavia.stockplus.core.model.realtime.RecentStockData

/**
 * Formats the change rate as a percentage value with two decimals, without a % symbol
 * @param stock RecentStockData stock information
 * @return formatted change rate string
 */
fun formatChangeRate(stock: RecentStockData): String {
    // A changeRate of 0.0123 gives "1.23"; formatting uses the default locale, so the decimal
    // separator can vary.
    return String.format("%.2f", stock.changeRate * 100)
}
