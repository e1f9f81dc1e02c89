package common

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
}
