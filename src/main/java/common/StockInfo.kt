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

    /** Whether the code is an index's (the daily rows format and scale it as one). */
    open val isIndex: Boolean get() = false

    /** The listed shares, when the info carries them (0 otherwise). */
    open val shares: Long get() = 0L
}
