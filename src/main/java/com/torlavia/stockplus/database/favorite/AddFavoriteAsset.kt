package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteAsset as FavoriteStock
import common.RequestResult
import common.runRequest
import common.toFavoriteAsset
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun FavoriteAssetRepositoryManager.addFavoriteAsset(
    groupId: Long,
    atFirst: Boolean,
    assetId: String,
    params: HashMap<String, String>,
    onSuccess: (FavoriteGroup, FavoriteStock) -> Unit
) {
    when (val result = runRequest { favoriteService.addFavorite(assetId, params) }) {
        is RequestResult.SuccessResult -> {
            result.response.data?.favoriteStock?.let {
                // If the group's folder is not found, this returns Unit from let, so neither
                // onSuccess nor onDataIsNull runs and nothing is stored.
                with(FavoriteAssetManager.getFolder(groupId) ?: return@let) {
                    val list = favoriteAssetList
                    if (atFirst) {
                        list.add(0, it)
                    } else {
                        list.add(it)
                    }

                    // The index is rebuilt from the mutated list under favoriteMutex, so concurrent
                    // adds never update it at the same time.
                    favoriteMutex.withLock {
                        updateIndex(id, list)
                    }

                    // Replace the stored assets of the group with the updated list
                    favoriteAssetDao.deleteGroupAssets(groupId)
                    // The group's rows are deleted first, so the saved set matches the list in
                    // memory, including the new position.
                    favoriteAssetDao.saveGroupStocks(
                        list.map { stock ->
                            stock!!.toFavoriteAsset()
                        }
                    )

                    analyticsTracker.logEvent("add_favorite", null)
                    // onSuccess runs on dispatcher with the folder and the stock the
                    // server returned.
                    withContext(dispatcher) { onSuccess(this@with, it) }
                }
            } ?: withContext(dispatcher) { onDataIsNull() }
        }
        is RequestResult.ApiErrorResult -> {
            showErrorMessage(
                result,
                "관심그룹 추가에 실패하였습니다."
            )
        }
        is RequestResult.NetworkErrorResult -> {
            showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
        }
    }
}
