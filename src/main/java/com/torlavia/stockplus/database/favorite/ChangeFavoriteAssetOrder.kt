/*
 * Sends a favorite reorder request through the realtime client and, on success, replaces the
 * cached list of group id with the server's returned list. That list is then saved, sent to
 * syncChannel as mapped assets, and reported through onFavoriteAssetOrderChanged on scope.
 * Failures and network errors are reported and yield false.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteStocksResponse
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import realtime.FavoriteAssetMapper
import common.FavoriteAsset as FavoriteStock
import realtime.Optimization
import o.ApiResult as RequestResult
import o.safeApiCall as runRealtime

/**
 * 관심종목 순서 변경
 */
suspend fun FavoriteAssetRepositoryManager.changeFavoriteAssetOrder(id: Long, optimization: Optimization): Boolean = when (val result = runRealtime { requestFavoriteAssetOrderChange(optimization) }) {
    is RequestResult.Success -> result
    is RequestResult.Failure -> {
        reportFailure(result, "관심종목 순서 변경에 실패하였습니다.")
        return false
    }

    is RequestResult.NetworkError -> {
        reportError("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
        return false
    }
}.let { success ->
    val favoriteStocksResponse: FavoriteStocksResponse? = success.response.data
    // Missing data or list returns false from the whole function before any local state changes.
    val newFavoriteAssetList: List<FavoriteStock> = favoriteStocksResponse?.favoriteStocks ?: return false

    val favoriteAssetGroup = FavoriteAssetManager.getFavoriteAssetGroupToSet(id) ?: return@let false

    val favoriteAssetList = favoriteAssetGroup.favoriteAssetList
    with(favoriteAssetList) {
        // Refilling in place keeps the group's list object, so holders of that reference see the
        // new order.
        clear()
        addAll(newFavoriteAssetList)
    }

    // favoriteMutex serializes this save with other writes that take the same lock.
    favoriteMutex.withLock {
        saveAssets(id, favoriteAssetList)
    }

    // send may suspend until the channel accepts the mapped list.
    syncChannel.send(newFavoriteAssetList.map(FavoriteAssetMapper::toAsset))

    withContext(scope) {
        onFavoriteAssetOrderChanged(id = id, manager = this@changeFavoriteAssetOrder, success = success)
    }

    true
}
