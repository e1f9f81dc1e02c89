/*
 * Adds a favorite group through the server and mirrors it locally. A failure or network error
 * shows a message and stops, and a success without a group stops without a message. The group and
 * its asset list are then stored and an event is posted. A follow-up on manager.dispatcher then
 * updates the sort setting, posts an update event, shows the result message if asked and passes
 * the group to onAdded.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupResponse
import o.ApiResult
import o.ApiCall as RequestRunner
import org.greenrobot.eventbus.EventBus
import realtime.FavoriteAssetMapper
import realtime.FavoriteGroupMapper

suspend fun addFavoriteGroup(
    manager: FavoriteAssetRepositoryManager,
    trackAnalytics: Boolean,
    perfName: String,
    params: HashMap<String, String>,
    showResult: Boolean,
    onAdded: (FavoriteGroup) -> Unit
) {
    // The call is wrapped in a suspend lambda so RequestRunner.execute can run it, and its outcome
    // is then matched as an ApiResult.
    val request = suspend { manager.requestAddFavoriteGroup(params) }
    val result = RequestRunner.execute(request)
    val data = when (result) {
        is ApiResult.Failure -> {
            manager.showErrorMessage(
                result,
                "관심그룹 추가에 실패하였습니다."
            )
            return
        }
        is ApiResult.NetworkError -> {
            manager.showNetworkErrorMessage(
                "인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요."
            )
            return
        }
        is ApiResult.Success -> result.response().data?.favoriteGroup ?: return
        else -> return
    }

    val favoriteList = data.favoriteAssetList

    // The insert, the group preparation and the stock replacement run in that order as one step
    // under favoriteMutex.
    manager.favoriteMutex.withLock {
        manager.favoriteGroupDao.insert(FavoriteGroupMapper.toEntity(data))
        manager.prepareGroups(listOf(data))
        manager.replaceFavoriteStocks(data.id, favoriteList)
    }

    EventBus.getDefault().post(FavoriteAssetRepositoryManager.GroupChangedEvent(data))

    // Order comes from mapIndexed, so the first asset gets 0 and the second gets 1, and a null
    // entry throws at the !! operator.
    manager.favoriteAssetDao.insert(favoriteList.mapIndexed { order, it -> FavoriteAssetMapper.toDto(it!!, data.id, order) })

    if (!trackAnalytics) manager.analyticsTracker.logEvent("add_favorite", null)

    // The follow-up starts only after every local write and event above has finished.
    withContext(manager.dispatcher) {
        addCollisionAction(
            manager,
            data,
            showResult,
            result,
            onAdded
        )
    }
}

/**
 * The group is added: it becomes the group last added, the screens hear of it, the success message
 * shows when [showResult] asks for it, and [onAdded] gets the group.
 */
private suspend fun addCollisionAction(
    manager: FavoriteAssetRepositoryManager,
    group: FavoriteGroup,
    showResult: Boolean,
    result: ApiResult<StockResponseWrapper<FavoriteGroupResponse?>>,
    onAdded: (FavoriteGroup) -> Unit
) {
    manager.favoriteGroupSettings.updateSortTypeOfFavoriteGroup(group.id)
    EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(groupId = group.id))
    if (showResult) manager.showSuccessMessage(result, "관심그룹을 추가했습니다.")
    onAdded(group)
}
