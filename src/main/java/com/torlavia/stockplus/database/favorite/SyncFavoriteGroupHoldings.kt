/*
 * Parses a holdings-sync JSON response; if it carries no favorite group, nothing happens.
 * Otherwise it saves the group and its assets under favoriteMutex, then writes a filtered group
 * entity and the asset entities. Last, it either runs the group delete coroutine on dispatcher()
 * or posts an update event.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.generated.FavoriteGroupsSyncHoldingsResponse
import realtime.FavoriteGroupMapper
import common.JsonBuilderFactory
import common.toAssetEntity
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

suspend fun FavoriteAssetRepositoryManager.syncFavoriteGroupHoldings(json: String) {
    val gson = JsonBuilderFactory.gson()
    val responseOfSync =
        gson.fromJson(json, FavoriteGroupsSyncHoldingsResponse::class.java)
    responseOfSync.favoriteGroup?.let { favoriteGroup ->
        val responseOfSyncAssets = favoriteGroup.favoriteAssetList
        // Holding the lock keeps both saves together, so other holders of favoriteMutex cannot run
        // between them.
        favoriteMutex.withLock {
            saveFavoriteGroup(favoriteGroup)
            saveFavoriteAssets(favoriteGroup.id, responseOfSyncAssets, true)
        }

        // responseOfSyncAssets is this same list, so the asset entities saved below also lack the
        // removed items.
        favoriteGroup.favoriteAssetList.removeAll(FilterStockPredicate)
        daoSession().insertOrReplace(
            FavoriteGroupMapper.toEntity(
                favoriteGroup
            )
        )

        updateHttpHeader().saveAll(responseOfSyncAssets.map {
            it.toAssetEntity()
        })

        if (responseOfSync.isQuotationTokenRefresh().not()) {
            withContext(dispatcher()) {
                FavoriteGroupDeleteCoroutine(favoriteGroup)
            }
        } else {
            if (hasUpdatedIntervalTypeForAssets().fetch() != null) {
                favoriteGroupDao.update(favoriteGroup.id)
                EventBus.getDefault()
                    .post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent(groupId = favoriteGroup.id))
            }
        }

        if (responseOfSync.favoriteGroup.exchangeCountryDefaultKorea == ExchangeCountry.KOREA) {
            identityVerificationManager().refresh()
        }
    }
}
