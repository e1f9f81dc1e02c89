package common

/**
 * The details of one stock, index or exchange item.
 */
interface StockDetail {
    val code: String

    /** The code under the name the forex tabs read it by. */
    val symbol: String get() = code
}
