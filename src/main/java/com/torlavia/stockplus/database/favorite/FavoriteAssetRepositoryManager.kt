package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.FavoriteAssetItem
import o.FavoriteEntityMapper
import o.FavoriteStocksResult
import o.RequestRunner
import org.greenrobot.eventbus.EventBus

class FavoriteAssetRepositoryManager {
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
