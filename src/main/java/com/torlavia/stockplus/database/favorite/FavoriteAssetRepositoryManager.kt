package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import o.GroupLookup
import o.RealtimeFetcher
import o.RealtimeResult
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import o.FavoriteAssetItem
import o.FavoriteEntityMapper
import o.FavoriteStocksResult
import realtime.RequestRunner

class FavoriteAssetRepositoryManager {
    /**
     * 관심 종목 삭제 기능
     * @param groupId 삭제 하려는 관심 종목이 있는 groupId
    */
    internal suspend fun removeFavoriteAssets(
        groupId: Long,
        groupIds: List<Long>,
        assetIds: List<String>,
        onDone: ((FavoriteGroup, List<Long>) -> Unit)? = null
    ) {
        // An empty asset list returns before any network call or event.
        if(assetIds.isEmpty()) {
            return
        }

        val map = HashMap<String, String>().apply {
            put("ListType", getFavoriteListType().value)
        }
        val fetchResult = RealtimeFetcher.fetch { remoteSource.save(map) }
        // The server save must succeed before any local change, so a failed or offline call leaves
        // the group untouched; any other non-success result returns without a toast.
        if (fetchResult !is RealtimeResult.Success) {
            when (fetchResult) {
                is RealtimeResult.Failure -> showFailureToast(fetchResult, "관심종목 삭제에 실패하였습니다.")
                is RealtimeResult.Offline -> showNetworkErrorToast("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
                else -> Unit
            }
            return
        }
        // If the group is not found locally, nothing is updated and no event, toast or onDone
        // callback fires.
        FavoriteAssetManager.getGroup(groupId)?.let { favoriteGroup ->
            favoriteGroup.favoriteAssetList.removeAll { assetId -> groupIds.find { it == assetId } != null }
            // Only determined when a single asset is removed: true if it is no longer in any group
            val isLastAsset = if(assetIds.size == 1) GroupLookup.getFavoriteGroupsWithAssetId(assetIds[0]).isEmpty() else null
            FavoriteAssetManager.notifyChanged()
            updateGroupAssets(groupId, favoriteGroup.favoriteAssetList)
            remoteService.update(groupIds)
            // Events, toast and callback run on the dispatcher only after the local list, stored
            // assets and remote update are done, so listeners see the reduced list.
            withContext(dispatcher) {
                EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(groupId, FavoriteAssetManager.ModifiedType.Delete))
                EventBus.getDefault().post(FavoriteAssetDeleteEvent(favoriteGroup, assetIds, isLastAsset))
                showSuccessToast(fetchResult, "관심그룹에서 삭제했습니다.")
                onDone?.invoke(favoriteGroup, groupIds)
            }
        }
    }

    internal suspend fun removeAppWidgetFavorite(jsonData: StockPlusAppWidgetSetting) {
        // coroutineScope suspends until the removal finishes, so callers resume only afterwards.
        coroutineScope<Unit> {
            localStore.removeFavorite(jsonData.id)
        }
    }

    private val ioDispatcher: CoroutineContext = Dispatchers.IO
    private val mutex = Mutex()


    /**
     * Fetches the stocks described by params and adds them to the group with groupId, either ahead
     * of or after its current entries. On success it saves the group, tracks the add, posts update
     * events and then runs callback.
     */
    suspend fun addFavoriteStock(groupId: Long, onTop: Boolean, params: HashMap<String, String>, showToast: Boolean, callback: ((group: FavoriteGroup, addedList: List<FavoriteAssetItem>) -> Unit)? = null) {
        when (val result = RequestRunner.execute { favoriteStocksApi.fetchFavoriteStocks(params) }) {
            is FavoriteStocksResult.Success -> {
                // A null payload or stock list skips everything below, so no event, message or
                // callback follows.
                result.wrapper.data?.favoriteStocks?.let { addedStocks ->


                    val favoriteGroup = FavoriteAssetManager.getGroupById(groupId) ?: return
                    val newList = favoriteGroup.favoriteAssetList
                    // addAll at index 0 keeps the fetched stocks in their returned order ahead of
                    // existing ones.
                    if (onTop) newList.addAll(0, addedStocks) else newList.addAll(addedStocks)


                    // Serializes replacement across concurrent calls on this instance.
                    mutex.withLock {
                        replaceFavoriteStocks(groupId, newList)
                    }


                    // Deleting before inserting makes the stored rows for the group match newList
                    // exactly, including its order.
                    favoriteGroupDao.deleteGroupStocks(groupId)
                    favoriteGroupDao.insertStocks(newList.map { FavoriteEntityMapper.toEntity(it) })
                    analyticsTracker.track("add_favorite", null)


                    withContext(ioDispatcher) {
                        EventBus.getDefault().post(FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(groupId, FavoriteAssetManager.ModifiedType.Add))
                        EventBus.getDefault().post(FavoriteAssetAddEvent(favoriteGroup, addedStocks, onTop))
                        if (!showToast) showSuccessMessage(result, "관심그룹에 추가했습니다.")
                        callback?.invoke(favoriteGroup, addedStocks)
                    }
                }
            }
            is FavoriteStocksResult.Error -> { showErrorMessage(result, "관심종목 추가에 실패하였습니다.") }
            is FavoriteStocksResult.NetworkError -> {
                showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
            }
            else -> {  }
        }
    }
}
