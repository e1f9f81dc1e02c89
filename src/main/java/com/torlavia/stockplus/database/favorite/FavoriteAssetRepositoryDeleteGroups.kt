/*
 * Deletes favorite groups on the server, then mirrors the deletion in memory and in the local
 * database. Only on success does deleteGroups drop the groups from every type's in-memory list,
 * apply any group the server auto-added under favoriteMutex, and rewrite the database rows.
 * Failures and network errors show a message and return without touching local state or calling
 * onFinished. finishDeleteGroups then runs on dispatcher to post the refresh event, show the toast
 * and call onFinished.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.generated.DeleteFavoriteStockListsResponse
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.ApiCall as ApiCaller
import o.ApiResult
import common.DebugLog
import org.greenrobot.eventbus.EventBus
import realtime.FavoriteAssetMapper
import realtime.FavoriteGroupMapper

internal suspend fun FavoriteAssetRepositoryManager.deleteGroups(
    groupIds: List<Long>,
    params: HashMap<String, String>,
    showToast: Boolean,
    refresh: Boolean,
    onFinished: () -> Unit
) {
    // Set only when the server's auto-added group was new and was applied; it later decides which
    // group the refresh event points to.
    var autoAddedGroupId: Long? = null
    val response = ApiCaller.request {
        api.deleteFavoriteStockLists(params)
    }
    when (response) {
        is ApiResult.Success -> {

            // api call 로 삭제된 그룹을 memory, ui 에서 제거.
            groupIds.forEach { groupId ->
                val groupsByType = this@deleteGroups.groupsByType
                // Every type's list is searched, and at most the first group with the id is
                // removed from each list.
                FavoriteAssetManager.allTypes.forEach { type ->
                    groupsByType[type]?.let { groups ->
                        groups.indexOfFirst { group ->
                            group.id == groupId
                        }.takeIf { index ->
                            index != -1
                        }?.let { index ->
                            groups.removeAt(index)
                        }
                    }
                }
                // Called once per deleted id, after that id is gone from all type lists.
                FavoriteAssetManager.refreshFavoriteFlags()
            }

            // 자동으로 추가된 그룹이 기존 그룹들에서 중복되지 않았을 경우 그룹 정보를 업데이트
            val data: DeleteFavoriteStockListsResponse? = response.body().data
            val autoAddedGroupInfo: FavoriteGroup? = data?.autoAddedFavoriteGroup
            if (autoAddedGroupInfo != null) {
                // Only the Normal type list is checked; if a group with the same id is already
                // there, the auto-added group is not applied in memory.
                if (FavoriteAssetManager.groupsOf(PageGroupInterface.Type.Normal).none { group ->
                        group.id == autoAddedGroupInfo.id
                    }) {
                    DebugLog.debug("자동추가 그룹이 중복되지 않음.")
                    // Applying the group and its asset order happen under favoriteMutex so other
                    // group changes do not see them half done.
                    favoriteMutex.withLock {
                        prepareGroups(listOf(autoAddedGroupInfo))
                        replaceFavoriteStocks(autoAddedGroupInfo.id, autoAddedGroupInfo.favoriteAssetList)

                    }
                    autoAddedGroupId = autoAddedGroupInfo.id
                } else {
                    DebugLog.debug(
                        "자동추가 그룹이 중복되었음.. groupInfo : $autoAddedGroupInfo")
                }

            }
            // Database rows for the deleted groups and their assets are removed only after memory
            // is updated.
            favoriteGroupDao.deleteByIds(groupIds)
            groupIds.forEach {
                favoriteAssetDao.deleteByGroupId(it)
            }
            // This runs whenever the server returned an auto-added group, including when the
            // in-memory check found it already present.
            autoAddedGroupInfo?.let {
                favoriteGroupDao.insert(FavoriteGroupMapper.toEntity(it))
                // The list index becomes each asset's order, so three assets are stored with
                // orders 0, 1 and 2.
                favoriteAssetDao.insert(it.favoriteAssetList.mapIndexed { order, asset ->
                    FavoriteAssetMapper.toDto(asset, it.id, order)
                })
            }
        }
        is ApiResult.Failure -> {
            showErrorMessage(response, "관심그룹 삭제에 실패하였습니다.")
            return
        }
        is ApiResult.NetworkError -> {
            showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            return
        }
        else -> return
    }
    // Only the Success branch reaches here.
    withContext(dispatcher) {
        finishDeleteGroups(
            autoAddedGroupId,
            response,
            showToast,
            refresh,
            groupIds, onFinished)
    }
}

/**
 * The groups are deleted: the screens hear of it (and move to the auto-added group when the
 * server added one), the message shows when [showToast] asks for it, and [onFinished] runs.
 */
private suspend fun FavoriteAssetRepositoryManager.finishDeleteGroups(
    autoAddedGroupId: Long?,
    response: ApiResult<*>,
    showToast: Boolean,
    refresh: Boolean,
    groupIds: List<Long>,
    onFinished: () -> Unit
) {
    // The event names the auto-added group if one was applied, else the first deleted id: deleting
    // [5, 7] with none posts 5, and an empty list posts null.
    if (refresh) {
        EventBus.getDefault().post(
            FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(groupId = autoAddedGroupId ?: groupIds.firstOrNull(), removed = true)
        )
    }
    if (showToast) showSuccessMessage(response, "관심그룹을 삭제했습니다.")
    onFinished()
}
