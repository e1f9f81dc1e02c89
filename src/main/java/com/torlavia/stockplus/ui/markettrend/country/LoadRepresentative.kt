/*
 * Holds two overloads. One passes a fixed code's fetched price to the favorite helper. The other
 * fetches an investor collection and turns the first response entry's kospi and kosdaq lists into
 * stock items. It then returns a header row, the market rows built from them, and an update-time
 * row.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import o.ContextProvider as AppContextHolder
import o.DateFormatter

internal suspend fun MarketTrendCountryViewModel.loadRepresentative() {
    // The fetched price is handed on to the favorite helper
    favoriteStockHelper.handleFav(representativeHelper.fetchSymbolPrice("KRD020020008"), false)
}

internal suspend fun MarketTrendCountryViewModel.loadRepresentative(
    collection: KoreaInvestorCollectionKey,
    tabTitles: List<String>,
    position: Int,
    selectedName: String,
): List<MarketTrendCountryListItem> {
    val response = repository.getCollection(collection.key)
    // Only the first item is used. If data is missing or items is empty, this is null, both market
    // lists become empty and updateTime is null.
    val collectionResponse = response.data?.items?.firstOrNull()
    // mapNotNull drops every entry for which buildStockItem returns null.
    val kospiItems = collectionResponse?.kospi.orEmpty().mapNotNull { item ->
        buildStockItem(shortenCode = item.shortenCode, shareName = item.shareName)
    }
    val kosdaqItems = collectionResponse?.kosdaq.orEmpty().mapNotNull { item ->
        buildStockItem(shortenCode = item.shortenCode, shareName = item.shareName)
    }
    // Formats the entry's date into the update-time resource string. The result is empty without
    // an application context and null without an entry.
    val updateTime = collectionResponse?.let { data ->
        val formattedDate = DateFormatter.formatUpdateTime(data.date)
        AppContextHolder.applicationContext()?.getString(
            R.string.market_trend_country_update_time,
            formattedDate,
        ).orEmpty()
    }

    // The header is built first and passed to the market rows and the update row, so all three
    // share the same tab state.
    return buildList {
        val tabItem = MarketTrendCountryListItem.Section.Header(
            tabTitles = tabTitles,
            currentIndex = position,
            collectionKey = collection.key,
            marketTitle = selectedName,
        )
        add(tabItem)
        addAll(MarketTrendCountryViewModel.buildMarketRows(kospiItems, kosdaqItems, tabItem))
        add(MarketTrendCountryListItem.UpdateTime(tabItem, updateTime))
    }
}
