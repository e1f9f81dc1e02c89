package common

import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.core.model.stockmemo.StockMemosResponse
import o.StockPlusApi

/**
 * [MemoRepository] over the memo endpoints of [StockPlusApi] (a missing price is sent as 0), and
 * the [MemoDataSource] of the memo write screen.
 */
class StockPlusMemoRepository(private val api: StockPlusApi) : MemoRepository, MemoDataSource {

    override suspend fun saveMemo(shortCode: String, content: String, price: Double?): StockMemo? =
        runCatching { api.createStockMemo(shortCode, content, price ?: 0.0) }.getOrNull()?.data?.stockMemo

    override suspend fun updateMemo(key: String, content: String): StockMemo? =
        runCatching { api.updateStockMemo(key, content) }.getOrNull()?.data?.stockMemo

    override suspend fun deleteMemo(shortCode: String, key: String): StockMemosResponse? =
        runCatching { api.deleteStockMemo(key) }.getOrNull()?.data

    /**
     * A StockItem is read from the stock list's cursor, whose table and columns are hidden names
     * the tree does not hold, so the lookup is not available here.
     */
    override suspend fun loadStockItem(shortCode: String): StockItem? =
        throw UnsupportedOperationException("StockPlusMemoRepository.loadStockItem: the stock list lookup is not available")
}
