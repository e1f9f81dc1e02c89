/*
 * Builds the market-cap category by passing fetchCategory one label, sort index 0 and the
 * top-market-value key. Without a context, the label falls back to an empty string.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import o.ContextProvider as AppContextProvider

private suspend fun MarketTrendCountryViewModel.loadMarketCapCategory(): List<MarketTrendCountryListItem>? {
    val items = listOf(AppContextProvider.context?.getString(R.string.market_cap) ?: "")
    val collectionKey = KoreaCollectionKey.TopMarketValue
    return fetchCategory(items, 0, collectionKey, "marketValue")
}
