package o

import com.torlavia.stockplus.core.model.stockmemo.StockMemo

/**
 * The user's stock memos: pages of them, written, changed and deleted; StockMemoRepositoryImpl
 * does it over the memo API. The memo list screens read them under their own names, which come
 * back to the same calls.
 */
interface StockMemoRepository {

    /** A page of the memos of [shortCode] (of every stock when null) after the memo [headUuid]; null on failure. */
    suspend fun fetchMemos(shortCode: String?, headUuid: String): List<StockMemo>?

    suspend fun createMemo(shortCode: String, description: String, displayPrice: Double?): StockMemo?

    suspend fun modifyMemo(memoId: String, description: String): StockMemo?

    /** Deletes the memo and refreshes the stock's memo mark. */
    suspend fun refreshMemoState(memoId: String)

    /** A page of the memos of [shortCode] after [fromKey]; the first page when [fromKey] is null. */
    suspend fun getMemoList(shortCode: String?, fromKey: String?): List<StockMemo>? =
        fetchMemos(shortCode, fromKey.orEmpty())

    /** A page of every stock's memos after [fromKey]; the server sets the page size, so [limit] is not sent. */
    suspend fun getMemos(limit: Int?, fromKey: String?): List<StockMemo>? =
        fetchMemos(null, fromKey.orEmpty())

    suspend fun deleteMemo(key: String) = refreshMemoState(key)

    suspend fun refreshMemo(key: String) = refreshMemoState(key)
}
