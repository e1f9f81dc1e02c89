/*
 * Runs one favorite-group sync with the server. It retries the fetch, and on failure posts an
 * EventBus event and shows a message. On success it prepares groups and applies their assets under
 * the manager's mutex, stores the groups and the kept assets through the DAOs, logs an analytics
 * event, and passes the groups to the manager on its IO dispatcher.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import realtime.FavoriteAssetMapper
import realtime.FavoriteGroupMapper
import o.ApiResult as FavoriteGroupsResult
import realtime.SuspendRetry

class FavoriteAssetRepositoryManagerScheduleImpl(
    private val manager: FavoriteAssetRepositoryManager,
    private val map: HashMap<String, String>
) {

    // Scheduled sync implementation
    suspend fun execute(coroutineScope: CoroutineScope) {
        val result = SuspendRetry.retry {
            // Each attempt gets a fresh HashMap copy of map, so the API call never holds this
            // class's own instance.
            manager.api.syncSecurityFirms(HashMap<String?, String?>(map))
        }

        // Every branch except Success returns before the lock, so nothing is written locally;
        // Success with null data or null groups also returns, without posting the failure event.
        val favoriteGroups = when (result) {
            is FavoriteGroupsResult.Success -> {
                // Throws ClassCastException if the response is not a StockResponseWrapper.
                val data = (result.response() as StockResponseWrapper<*>).data as FavoriteGroupsResponse?

                data?.favoriteGroups ?: return
            }
            is FavoriteGroupsResult.Failure -> {
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdateFailedEvent.INSTANCE)
                manager.showErrorMessage(result, "관심종목 동기화에 실패하였습니다.")
                return
            }
            is FavoriteGroupsResult.NetworkError -> {
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdateFailedEvent.INSTANCE)
                manager.showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
                return
            }
            else -> return
        }

        // Preparing groups and applying their assets happens under favoriteMutex so concurrent syncs
        // cannot interleave edits to the same groups.
        manager.favoriteMutex.withLock {

            manager.prepareGroups(favoriteGroups)

            favoriteGroups.forEach {
                val id = it.id
                val favoriteAssetList = it.favoriteAssetList

                // The manager gets the list before deleted assets are removed, so it still sees
                // them.
                manager.updateGroupAssets(id, favoriteAssetList)

                // drop assets flagged as deleted
                it.favoriteAssetList.removeAll { item -> item.isDeleted }
            }
        }

        // local update
        manager.favoriteGroupDao.insertAll(favoriteGroups.map { FavoriteGroupMapper.toEntity(it) })
        // Order is the index after removal: for [A, B deleted, C], A gets 0 and C gets 1.
        favoriteGroups.forEach { manager.favoriteAssetDao.insert(it.favoriteAssetList.mapIndexed { order, item -> FavoriteAssetMapper.toDto(item, it.id, order) }) }

        manager.analyticsTracker.logEvent("add_favorite", null)

        // Only this callback moves to ioDispatcher; the DAO writes above run in the caller's
        // context.
        withContext(manager.ioDispatcher) {
            manager.onFavoriteGroupsImported(favoriteGroups, result)
        }
    }
}
