/*
 * Fetches, creates, edits and deletes stock memos through the API, and tells the rest of the app
 * about each change. Create, modify and delete run their call on the IO dispatcher, wrapped as an
 * ApiResult. On success they update the favorite-asset memo mark where needed and publish a
 * StockMemoEvent on the event bus's own scope. Failures show a toast, and the method returns null
 * or nothing. Fetching differs: a thrown exception just yields null with no toast, and the call
 * runs in the caller's context.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.stockmemo.StockMemo
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.showToast

class StockMemoRepositoryImpl @Inject constructor(
    val api: StockPlusApi,
    private val eventBus: EventBus2
) : StockMemoRepository {

    override suspend fun fetchMemos(shortCode: String?, headUuid: String): List<StockMemo>? {
        // runCatching turns any exception from either call into null, so callers can't tell a
        // failure from an empty response.
        val response = runCatching {
            // A non-null shortCode selects the per-stock endpoint; both endpoints receive the same
            // headUuid.
            if (shortCode != null) {
                api.getStockMemosStocks(shortCode, headUuid)
            } else {
                api.getStockMemos(headUuid)
            }
        }.getOrNull()

        return response?.data?.stockMemos
    }

    override suspend fun createMemo(shortCode: String, description: String, displayPrice: Double?): StockMemo? {
        // A null displayPrice is sent as 0.0.
        val apiResult = runOnBackground { api.createStockMemo(shortCode, description, displayPrice ?: 0.0) }
        when(apiResult) {
            is ApiResult.Success -> {
                val stockMemosResponse = apiResult.wrapper.data
                val stockMemo = stockMemosResponse?.stockMemo
                if (stockMemo != null) {
                    // The stock is marked as having a memo before the event is published; this is
                    // skipped when the returned memo has no shortCode.
                    stockMemo.shortCode?.let { sh -> FavoriteAssetManager.updateMemo(sh, true) }
                    // Launched in the bus's scope, so publishing isn't cancelled with the caller
                    // and createMemo returns without waiting for it.
                    eventBus.scope.launch {
                        eventBus.publish(Event.StockMemoEvent(Event.StockMemoEvent.Mode.Create, stockMemo))
                    }
                    return stockMemo
                }
            }
            is ApiResult.Failure -> handleError(apiResult)
            is ApiResult.NetworkError -> showToast(R.string.common_network_error)
        }
        // Reached after a failure, a network error, or a success whose body lacks a memo; that
        // last case shows no toast.
        return null
    }

    override suspend fun modifyMemo(memoId: String, description: String): StockMemo? {
        val apiResult = runOnBackground { api.updateStockMemo(memoId, description) }
        when(apiResult) {
            is ApiResult.Success -> {
                val stockMemosResponse = apiResult.wrapper.data
                val stockMemo = stockMemosResponse?.stockMemo
                // Editing leaves the favorite-asset memo mark untouched.
                if (stockMemo != null) {
                    eventBus.scope.launch {
                        eventBus.publish(Event.StockMemoEvent(Event.StockMemoEvent.Mode.Modify, stockMemo))
                    }
                    return stockMemo
                }
            }
            is ApiResult.Failure -> handleError(apiResult)
            is ApiResult.NetworkError -> showToast(R.string.common_network_error)
        }
        return null
    }

    // Deletes the memo; the stock's memo mark is cleared when the response reports memos off.
    override suspend fun refreshMemoState(memoId: String) {
        val apiResult = runOnBackground { api.deleteStockMemo(memoId) }
        when(apiResult) {
            is ApiResult.Success -> {
                val stockMemosResponse = apiResult.wrapper.data

                val stockOn = stockMemosResponse?.isMemoOn
                val stockMemo = stockMemosResponse?.stockMemo
                // With no memo in the response, neither the mark update nor the event happens,
                // even if isMemoOn is false.
                if (stockMemo != null) {
                    // isMemoOn is nullable, so only an explicit false clears the mark; null or
                    // true leave it as it was.
                    if (stockOn == false)
                        stockMemo.shortCode?.let { sh -> FavoriteAssetManager.updateMemo(sh, false) }
                    eventBus.scope.launch {
                        eventBus.publish(Event.StockMemoEvent(Event.StockMemoEvent.Mode.Delete, stockMemo))
                    }
                }
            }
            is ApiResult.Failure -> handleError(apiResult)
            is ApiResult.NetworkError -> showToast(R.string.common_network_error)
        }
    }

    // The memo calls run on io; their result as an ApiResult.
    private suspend fun <T> runOnBackground(call: suspend () -> T): ApiResult<T> =
        withContext(Dispatchers.IO) { safeApiCall(call) }

    // The server's message when it sent one, else the network error text.
    private fun handleError(result: ApiResult.Failure) {
        val message = result.error?.message
        // An empty server message falls back to the network error text, just like a missing one.
        if (message.isNullOrEmpty()) showToast(R.string.common_network_error) else showToast(message)
    }
}
