/*
 * Picks the foreign buy or sell tab from isForeign, then passes the localized titles, that index
 * and the matching collection key to fetchForeignBuySell.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import realtime.ResourceProvider

internal suspend fun MarketTrendCountryViewModel.loadForeignBuySell() {
    val titles = listOf(
        ResourceProvider.appResources()?.getString(R.string.market_trend_country_foreign_buy) ?: "",
        ResourceProvider.appResources()?.getString(R.string.market_trend_country_foreign_sell) ?: "",
    )
    // When isForeign is true, 1 xor 1 = 0 selects the buy title; otherwise 0 xor 1 = 1 selects the
    // sell title.
    val selectedIndex = if (isForeign) 1.xor(1) else 0.xor(1)
    val selectedKey = if (isForeign) KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_BIDS else KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_ASKS
    fetchForeignBuySell(titles, selectedIndex, selectedKey, "foreigner")
}
