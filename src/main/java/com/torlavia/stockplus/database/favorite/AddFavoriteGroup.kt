package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.ApiResult
import o.AssetMapper
import o.FavoriteGroupSerializer
import o.ApiCall as RequestRunner

/**
 * Adds a favourite group on the server, stores it and its assets locally, then runs the completion
 * action on the manager's dispatcher.
 */
suspend fun addFavoriteGroup(
    manager: FavoriteAssetRepositoryManager,
    trackAnalytics: Boolean,
    perfName: String,
    params: HashMap<String, String>,
    showResult: Boolean,
    onAdded: (FavoriteGroup) -> Unit
) {
    val request = addRequest(manager, perfName, params)
    val result = RequestRunner.execute(request)
    val data = when (result) {
        is ApiResult.Failure -> {
            showFailure(
                manager,
                result,
                "관심그룹 추가에 실패하였습니다."
            )
            return
        }
        is ApiResult.NetworkError -> {
            showMessage(
                manager,
                "인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요."
            )
            return
        }
        is ApiResult.Success -> result.response().data?.favoriteGroup ?: return
        else -> return
    }

    val favoriteList = data.favoriteAssetList

    // Saving the group and replacing its assets happen under one lock, so other updates never see
    // the group without its asset list.
    manager.favoriteMutex.withLock {
        saveGroup(manager, data)
        replaceAssets(manager, data.id, favoriteList)
    }

    favoriteEvents(manager).post(FavoriteGroupSerializer.serialize(data))

    // Each listed asset is force-unwrapped, so a null entry throws here, after the group is
    // already saved.
    assetStore(manager).saveAll(favoriteList.map { AssetMapper.toEntity(it!!) })

    // The event is logged only when trackAnalytics is false.
    if (!trackAnalytics) analytics(manager).logEvent("add_favorite", null)

    withContext(dispatcher(manager)) {
        addCollisionAction(
            manager,
            data,
            showResult,
            result,
            onAdded
        )
    }
}
