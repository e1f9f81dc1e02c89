/*
 * Builds one market-trend section's rows: fetches the interval collection, turns the first
 * collection's kospi and kosdaq entities into stock items, and places section items between a
 * Title row and a Footer holding that same Title.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.network.entities.v14.collections.IntervalStockEntity
import com.torlavia.stockplus.network.param.IntervalCollectionKey
import com.torlavia.stockplus.network.param.IntervalType

internal suspend fun MarketTrendCountryViewModel.collectMarketTrend(
    key: IntervalCollectionKey,
    type: IntervalType,
    title: String,
    subtitle: String
): List<MarketTrendCountryListItem> {
    val collections = repository().fetchIntervalCollection(key, type).data?.collections
    // Only the first collection is read; a null response or empty list yields empty kospi and
    // kosdaq lists, yet title and footer are still added.
    val firstCollection = collections?.firstOrNull()

    val kospi = firstCollection?.kospi?.let { stockItems(it, type) }.orEmpty()
    val kosdaq = firstCollection?.kosdaq?.let { stockItems(it, type) }.orEmpty()

    val title = MarketTrendCountryListItem.Title(
        title = title,
        key = key.key,
        type = type,
        subtitle = subtitle
    )

    val items = mutableListOf<MarketTrendCountryListItem>()
    items += title
    items += buildSectionItems(kospi, kosdaq, title = title)
    items += MarketTrendCountryListItem.Footer(title)
    return items
}

/**
 * Entities for which createStockItem returns null are dropped.
 */
private suspend fun MarketTrendCountryViewModel.stockItems(
    entities: List<IntervalStockEntity>,
    type: IntervalType
) = entities.mapNotNull { entity ->
    createStockItem(
        shortenCode = entity.shortenCode,
        shareName = entity.shareName,
        // today's interval has no base price to compare against
        basePrice = entity.basePrice.takeIf { type != IntervalType.TODAY }
    )
}
