package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import o.ApiResult as NetworkResult
import o.safeApiCall
import common.toStockRequest
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Fetches favorite stocks from server and syncs them to local group.
 *
 * @param groupId Target favorite group ID.
 * @param addToFront If true, adds stocks to the front of the list.
 * @param request Request parameters for fetching the favorite stocks.
 * @param callback Callback invoked with the stocks that could not be copied.
 */
suspend fun FavoriteAssetRepositoryManager.syncFavoriteStocksOrError(
    groupId: Long,
    addToFront: Boolean,
    request: HashMap<String, String>,
    callback: (List<String>) -> Unit
) {
    // Network failures come back as a NetworkResult instead of being thrown, so each outcome below
    // ends the function through its own branch.
    val networkResult = safeApiCall { fetchFavoriteStocks(request) }

    when (networkResult) {
        is NetworkResult.Success -> {
            // A success with no favorite stocks, or a group missing locally, ends the sync
            // silently, with no callback and no error shown.
            val stocks = networkResult.data.data?.favoriteStocks ?: return
            val favoriteGroup = FavoriteAssetManager.getFavoriteAssetList(groupId) ?: return
            val assetList = favoriteGroup.favoriteAssetList

            // The fetched stocks are added to the group's existing list, so the database and
            // server writes below receive the whole merged list, not just the new stocks.
            if (addToFront) {
                assetList.addAll(0, stocks)
            } else {
                assetList.addAll(stocks)
            }

            // The local insert runs under favoriteMutex so it never interleaves with other
            // favorite writes that take the same lock.
            favoriteMutex.withLock {
                insertFavoriteAssets(groupId, assetList)
            }

            // The server group is deleted and then rewritten from the full merged list; the force
            // unwrap assumes no null entries.
            favoriteApi.deleteFavoriteAssetGroup(groupId)
            val request = assetList.map {
                toStockRequest(it!!)
            }
            favoriteApi.insertFavoritesList(request)

            withContext(workContext) {
                FavoriteAssetManager.fetchPricesAsync(
                    stocks.filterNotNull(),
                    addInsufficientItems = false
                ) { _, _ ->
                    FavoriteAssetManager.fetchRealTimePricesAsync(true)

                    // Unsupported stocks are reported only after prices load, and only when the
                    // list is non-empty.
                    val unsupportedStocks = networkResult.data.data?.unsupportedStocks
                    if (!unsupportedStocks.isNullOrEmpty()) {
                        callback(unsupportedStocks)
                    }
                }
            }

            return
        }

        is NetworkResult.Error -> {
            showErrorMessage(networkResult, "관심종목 복사에 실패하였습니다.")
            return
        }

        is NetworkResult.NetworkError -> {
            showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            return
        }
    }
}
