package common

/** The stock a memo is written for, looked up by its short code. */
interface MemoDataSource {

    /** The stock of [shortCode]; null when the stock list has no such code. */
    suspend fun loadStockItem(shortCode: String): StockItem?
}
