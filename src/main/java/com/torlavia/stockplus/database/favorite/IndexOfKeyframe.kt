package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import o.ApiResult
import realtime.FavoriteGroupMapper
import o.safeApiCall

/**
 * Saves the order of the groups of [type] as the order of [ids] (the server takes the ids joined
 * by commas, as it does for deleting groups); [onSaved] runs once the new order is stored here.
 */
fun FavoriteAssetRepositoryManager.syncGroups(
    type: PageGroupInterface.Type,
    ids: List<Long>,
    onSaved: () -> Unit,
) {
    scope.launch(coroutineContext) {
        indexOfKeyframe(type, ids, hashMapOf("ids" to ids.joinToString(",")), onSaved)
    }
}

/** The screens hear that the group order changed (a sort change, no group named), then [onDone] runs. */
private suspend fun FavoriteAssetRepositoryManager.notifyFavoriteGroupChanged(
    result: ApiResult<*>,
    onDone: () -> Unit,
) {
    EventBus.getDefault().post(
        FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(nameChanged = false, sortChanged = true)
    )
    onDone()
}

private suspend fun FavoriteAssetRepositoryManager.indexOfKeyframe(
    type: PageGroupInterface.Type,
    ids: List<Long>,
    sortedMap: HashMap<String, String>,
    onDisconnectedCallback: () -> Unit,
) {
    withContext(dispatcher) {
        // Only Normal and SecuritiesHolding groups are reordered on the server; any other type
        // returns without touching the database or callbacks.
        val result = when (type) {
            PageGroupInterface.Type.Normal -> safeApiCall { api.reorderFavoriteStockLists(HashMap<String?, String?>(sortedMap)) }
            PageGroupInterface.Type.SecuritiesHolding -> safeApiCall { api.reorderHoldings(HashMap<String?, String?>(sortedMap)) }
            else -> return@withContext
        }

        when (result) {
            is ApiResult.Success -> {
                // Local order is rewritten only after the server accepts the new order.
                val origin = FavoriteAssetManager.groupsOf(type)
                // Restore the order given by the id list
                origin.sortWith { first, second -> ids.indexOf(first.id).compareTo(ids.indexOf(second.id)) }
                // Orders become 0..n-1 in sorted order. Ids missing from the list get indexOf -1
                // and sort first.
                origin.forEachIndexed { index, favoriteGroup ->
                    favoriteGroup.order = index
                }
                favoriteGroupDao.updateAll(origin.map { FavoriteGroupMapper.toEntity(it) })

                withContext(dispatcher) {
                    notifyFavoriteGroupChanged(result) {
                        onDisconnectedCallback.invoke()
                    }
                }
            }
            is ApiResult.Failure -> {
                showErrorMessage(result, "관심그룹 순서 변경에 실패하였습니다.")
            }
            is ApiResult.NetworkError -> {
                showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            }
            else -> {}
        }
    }
}
