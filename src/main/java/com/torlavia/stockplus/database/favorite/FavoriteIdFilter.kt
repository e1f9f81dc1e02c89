/*
 * Predicate that keeps realtime items whose assetId appears in a fixed id list.
 */
package com.torlavia.stockplus.database.favorite

import realtime.RealtimeAssetItem

/**
 * 현재 [RealtimeAssetItem] 가 [ids] 내에 속해있는지 확인한다
 */
class FavoriteIdFilter(private val ids: List<Long>): (RealtimeAssetItem) -> Boolean {

    override fun invoke(item: RealtimeAssetItem): Boolean = isFavorite(item)

    /**
     * contains scans the list linearly.
     */
    fun isFavorite(data: RealtimeAssetItem): Boolean = ids.contains(data.assetId)
}
