/*
 * Builds the trading category from two labels, volume then purchase amount. It fetches the
 * category with whichever key matches the stored volume/purchase choice, returning fetchCategory's
 * result as is.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import o.ContextProvider as AppContextProvider

private suspend fun MarketTrendCountryViewModel.loadTradingCategory(): List<MarketTrendCountryListItem>? {
    val items = listOf(
        AppContextProvider.context?.getString(R.string.market_trend_country_trading_volume) ?: "",
        AppContextProvider.context?.getString(R.string.market_trend_country_trading_price) ?: "")
    // Index 0 pairs with TopTradingVolume and 1 with TopTradingPurchase, the same mapping
    // getPredefinedCategories uses for "trading".
    val selectedIndex = if (isTradingVolumeSelected()) 0 else 1
    val collectionKey = if (isTradingVolumeSelected()) {
        KoreaCollectionKey.TopTradingVolume
    } else {
        KoreaCollectionKey.TopTradingPurchase
    }

    return fetchCategory(items, selectedIndex, collectionKey, "trading")
}
