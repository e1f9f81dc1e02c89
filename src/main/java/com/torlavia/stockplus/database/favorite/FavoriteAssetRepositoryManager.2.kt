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
}
