/*
 * Holds the theme stock list read from the "stocks" JSON key; equality compares those lists.
 */
package o

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity

class ThemeStocksResponse {

    @JsonKey(name = "stocks")
    var stocks: List<ThemeStockEntity>? = null

    override fun toString(): String {
        return "ThemeStocksReponse(stocks=$stocks)"
    }

    override fun hashCode(): Int {
        return stocks!!.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeStocksResponse) return false

        // Lists are equal when both are null or they hold equal elements in order.
        if (stocks != other.stocks) return false

        return true
    }
}
