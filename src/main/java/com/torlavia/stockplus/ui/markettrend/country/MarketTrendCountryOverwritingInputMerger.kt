/*
 * Suspends while delegating straight to loadMarketTrend with no other work.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.reloadMarketTrend() {
    loadMarketTrend()
}
