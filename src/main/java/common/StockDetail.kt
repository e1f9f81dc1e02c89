package common

/**
 * The details of one stock, index or exchange item.
 */
interface StockDetail {
    val code: String
}
