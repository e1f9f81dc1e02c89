/*
 * Adds an asset to a favorite group on the server, then fetches that whole group, stores it and
 * its assets locally under favoriteMutex, appends it to the group list flow, optionally logs
 * analytics and finishes with syncFavoriteGroup. Each failure stage reports through the optional
 * callback inside withContext(dispatcher) and returns early.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import o.ApiResult
import o.safeApiCall
import realtime.toFavoriteAssetEntity
import realtime.toFavoriteGroupItem

internal suspend fun FavoriteAssetRepositoryManager.addFavorite(
    skipAnalytics: Boolean,
    id: Long,
    map: HashMap<String, String>,
    callback: ((FavoriteGroup?, String) -> Unit)?
) {
    val response = safeApiCall { requestAddFavorite(id, map) }

    // Only Success continues; Error hands its response to the notifier, Exception notifies without
    // it, and any other result returns silently.
    if (response !is ApiResult.Success) {
        if (response is ApiResult.Error) {
            withContext(dispatcher) {
                callback?.notifyFavoriteFailure(response)
            }
        } else if (response is ApiResult.Exception) {
            withContext(dispatcher) {
                callback?.notifyFavoriteFailure()
            }
        }
        return
    }

    // A success without data returns without calling the callback.
    val favoriteGroupIdResponse = response.value.data ?: return

    // Load the full group the favorite was added to; a failed load counts as missing.
    val group = runCatching {
        favoriteGroupService.getFavoriteGroupById(favoriteGroupIdResponse.favoriteGroupId)
    }.getOrNull()?.data?.favoriteGroup

    if (group == null) {
        withContext(dispatcher) {
            reportFavoriteProblem(callback)
        }
        return
    }

    val favoriteAssetList = group.favoriteAssetList
    // The lock keeps the group and asset inserts from interleaving with other holders of
    // favoriteMutex.
    favoriteMutex.withLock {
        insertFavoriteGroup(group)
        insertFavoriteAssets(group.id, favoriteAssetList)
    }

    favoriteGroupListStateFlow.tryAppendEditedFavoriteList(group.toFavoriteGroupItem())
    favoriteAssetDao.insertAll(favoriteAssetList.map { it.toFavoriteAssetEntity() })

    if (!skipAnalytics) {
        analyticsEventHandler.logEvent("add_favorite", null)
    }

    withContext(dispatcher) {
        syncFavoriteGroup(
            group = group,
            callback = callback,
            response = response
        )
    }
}
