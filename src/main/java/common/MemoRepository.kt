package common

import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.core.model.stockmemo.StockMemosResponse

/**
 * The memo write screen's memo store: writes a stock's memo, changes one, deletes one. Each call
 * gives null when the server refused it or could not be reached. StockPlusMemoRepository does it
 * over the memo API.
 */
interface MemoRepository {

    /** Writes [content] as a new memo of [shortCode], noting the stock's [price] when known. */
    suspend fun saveMemo(shortCode: String, content: String, price: Double?): StockMemo?

    /** Replaces the text of the memo [key] with [content]. */
    suspend fun updateMemo(key: String, content: String): StockMemo?

    /** Deletes the memo [key] of [shortCode]; the answer tells whether the stock still has memos. */
    suspend fun deleteMemo(shortCode: String, key: String): StockMemosResponse?
}
