/*
 * Adds a favorite group through a remote request. On success it stores the returned group in the
 * local DAO and hands it to onFavoriteGroupAdded. A failure or error only shows a message.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import realtime.FavoriteGroupMapper
import o.ApiCall as FavoriteGroupRequests
import o.ApiResult as RequestResult
import kotlinx.coroutines.withContext

suspend fun FavoriteAssetRepositoryManager.addFavoriteGroup(
    map: HashMap<String, String>,
    callback: ((FavoriteGroup) -> Unit)?
) {
    when (val result = FavoriteGroupRequests.fetch { requestAddFavoriteGroup(map) }) {
        is RequestResult.Success -> {
            // A success with no data or no group returns silently. Nothing is stored, no event is
            // posted and the callback is not invoked.
            val newGroup = result.value.data?.favoriteGroup ?: return
            newGroup.logVerbose()

            favoriteGroupDao.insert(
                FavoriteGroupMapper.toEntity(newGroup)
            )
            // The insert completes before this switch, so onFavoriteGroupAdded and the caller's
            // callback run on ioDispatcher after the row exists.
            withContext(ioDispatcher) {
                onFavoriteGroupAdded(newGroup, result, callback)
            }
        }
        is RequestResult.Failure -> {
            showErrorMessage(result, "관심그룹 추가에 실패하였습니다.")
        }
        is RequestResult.Error -> {
            showNetworkErrorMessage("인터넷 연결에 문제가 발생했습니다.\n연결 상태를 확인해주세요.")
        }
    }
}
