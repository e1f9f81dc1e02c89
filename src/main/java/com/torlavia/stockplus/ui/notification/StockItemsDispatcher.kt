/*
 * Routes the visible list items into the fragment's real-time subscription, grouping codes by
 * asset type and, for stocks, by favorite status. Each call replaces all four code sets, and
 * passes an empty list where nothing matches.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.core.model.master.AssetType
import model.NotificationSettingModel

internal class StockItemsDispatcher(private val fragment: StockNotificationSettingFragment) : suspend (List<NotificationSettingModel.Item>) -> Unit {
    override suspend fun invoke(visibleItems: List<NotificationSettingModel.Item>) {
        // partition puts items matching the predicate, the non-favorites, first, so favorites land
        // in the second list.
        val (normal, favorite) = visibleItems.partition { !it.isFavorite }
        fragment.realTimeSubscription.updateStockCodes(normal.mapNotNull { item ->
            if (item.assetType == AssetType.Stock) item.code else null
        })
        fragment.realTimeSubscription.updateFavoriteStockCodes(favorite.mapNotNull { item ->
            if (item.assetType == AssetType.Stock) item.code else null
        })
        // Forex and future codes come from all visible items regardless of favorite status; e.g.
        // favorite stock A, plain stock B and favorite forex C give stocks [B], favorites [A],
        // forex [C], futures [].
        fragment.realTimeSubscription.updateForexCodes(visibleItems.mapNotNull { item ->
            if (item.assetType == AssetType.Forex) item.code else null
        })
        fragment.realTimeSubscription.updateFutureCodes(visibleItems.mapNotNull { item ->
            if (item.assetType == AssetType.Future) item.code else null
        })
    }
}
