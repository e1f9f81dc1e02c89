package common

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The stock an info screen shows: its code, symbol and name. Domestic stocks and other kinds extend it;
 * an empty body gives one with all default values.
 */
open class StockInfo(
    open val code: String = "",
    open val symbol: String = "",
    open val name: String = "",
) {
    open fun getItemCode(): String = code

    /** The market the stock is listed in; empty where unknown. */
    open val category: String get() = ""
    /** The country of the stock's exchange; UNKNOWN unless the kind of stock knows it. */
    open fun exchangeCountry(): ExchangeCountry = ExchangeCountry.UNKNOWN

    /** Whether the order book's left info panel is left out for this stock. */
    open val isLeftInfoHidden: Boolean
        get() = false
    /** Whether the code is an index's (the daily rows format and scale it as one). */
    open val isIndex: Boolean get() = false

    /** The listed shares, when the info carries them (0 otherwise). */
    open val shares: Long get() = 0L
}
