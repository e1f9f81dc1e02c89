/*
 * Builds a Sectors row from fetched sectors, one item per sector carrying its leading stock's
 * name.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.loadSectorItems(): MarketTrendCountryListItem.Sectors? {
    val sectors = repository().fetchSectors(null, 5).data?.sectors

    // Null when sectors are missing or empty, so no empty Sectors row is made.
    return sectors
        ?.map { entity ->
            MarketTrendCountryListItem.Sectors.Item(
                code = entity.code,
                name = entity.name,
                changeRate = entity.changeRate,
                stockName = entity.leadingStock.shareName
            )
        }?.takeIf { it.isNotEmpty() }?.let { MarketTrendCountryListItem.Sectors(it) }
}
