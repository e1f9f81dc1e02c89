/*
 * Deletes a favorite group through the realtime client and brings local storage in line with the
 * group the server returns. The extension function stops early when the response has no group,
 * showing an error message only for failure and network-error results. It then saves the group and
 * its assets under favoriteMutex, prunes removable assets, and writes the group and asset entities
 * through the DAOs. Its last step runs on dispatcher. The internal function removes the group row
 * by id, posts a group-updated event, optionally reports success and runs the success action.
 */
package com.torlavia.stockplus.database.favorite

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.ApiCall as RealtimeExecutor
import o.ApiResult
import realtime.toEntity
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import org.greenrobot.eventbus.EventBus

suspend fun FavoriteAssetRepositoryManager.deleteFavoriteGroup(params: HashMap<String, String>) {
    val result = RealtimeExecutor.execute {
        realtimeClient.requestDeleteFavoriteGroup(params)
    }
    // A Success whose data or favoriteGroup is null ends the function silently, and so does any
    // result type not listed.
    val favoriteGroup = when (result) {
        is ApiResult.Success -> result.body().data?.favoriteGroup ?: return
        is ApiResult.Failure -> return showErrorMessage(
            result,
            "\uad00\uc2ec\uc885\ubaa9 \ub3d9\uae30\ud654\uc5d0 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4."
        )
        is ApiResult.NetworkError -> return showNetworkErrorMessage(
            "\uc778\ud130\ub137 \uc5f0\uacb0\uc5d0 \ubb38\uc81c\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n\uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud574\uc8fc\uc138\uc694."
        )
        else -> return
    }
    // Same list instance as the group's, so the removal below also affects what is stored afterwards
    val deletedStocks = favoriteGroup.favoriteAssetList

    // Only the local save and the asset update are serialized with other holders of favoriteMutex;
    // the pruning and DAO writes below run after the lock is released.
    favoriteMutex.withLock {
        saveGroupLocally(favoriteGroup)
        updateGroupAssets(favoriteGroup.id, deletedStocks, true)
    }

    // updateGroupAssets above still saw the full list, while the DAO writes below see only the
    // assets that remain.
    favoriteGroup.favoriteAssetList.removeAll(isRemovableAsset)
    favoriteGroupDao.insert(favoriteGroup.toEntity())
    favoriteAssetDao.replaceAll(deletedStocks.map { it.toEntity() })

    // Only the final step switches to dispatcher; everything above runs in the caller's context.
    withContext(dispatcher) {
        deleteFavoriteGroupInContext(favoriteGroup, result)
    }
}

/**
 * 그룹 갱신 이벤트 전송 후 결과 알림 및 후속 동작 실행
 */
internal suspend fun deleteFavoriteGroup(
    manager: FavoriteAssetRepositoryManager,
    group: FavoriteGroup,
    shouldShowResult: Boolean,
    result: ApiResult<StockResponseWrapper<FavoriteGroupResponse>>,
    successAction: ((FavoriteGroup) -> Unit)?
) {
    // The local row is removed before the event is posted and before any result is reported.
    manager.favoriteGroupDao.deleteById(group.id)

    EventBus.getDefault()
        .post(
            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(
                groupId = group.id
            )
        )

    if (shouldShowResult) {
        // The cast throws when shouldShowResult is true and result is not a Success, so callers
        // must pass a Success in that case.
        manager.reportSuccess(result as ApiResult.Success<StockResponseWrapper<FavoriteGroupResponse>>, "관심그룹을 추가했습니다.")
    }

    successAction?.invoke(group)
}
