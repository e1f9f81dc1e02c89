package common

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.network.entities.search.Theme
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlin.math.abs
import o.NumberFormatter
import o.StockQuote

/**
 * Builds the theme tab's rows from the server's themes and the quotes of their stocks.
 */
object ThemeItemFactory {
    /**
     * Each stock's direction and rate come from its quote (price against the previous close); a
     * stock without a quote keeps the rate the server gave it in the theme, with no direction.
     */
    fun createItem(
        theme: Theme,
        quotes: Map<String, StockQuote>,
        names: Map<String, String> = emptyMap(),
    ): SearchResultItem.ThemeGroup =
        SearchResultItem.ThemeGroup(
            theme = theme,
            stocks = theme.themeStocks.map { stock ->
                val quote = quotes[stock.shortCode]
                val change = quote?.change ?: Change.UNKNOWN
                val rate = if (quote != null && quote.previousClose != 0.0) {
                    (quote.price - quote.previousClose) / quote.previousClose
                } else {
                    stock.themeStockRate
                }
                SearchResultItem.ThemeGroup.Stock(stock, change, formatRate(rate, change), names[stock.shortCode].orEmpty())
            },
        )

    /**
     * A rate as a fraction (0.0123 gives "+1.23%"); a fall shows negative and a rise positive,
     * whatever the sign the rate itself carries.
     */
    fun formatRate(rate: Double, change: Change): String {
        val signed = when {
            change.isFall -> -abs(rate)
            change.isRise -> abs(rate)
            else -> rate
        }
        return NumberFormatter.formatRate(signed)
    }
}
