/*
 * Reloads by delegating to loadMarketTrendAt with an argument of 0.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.reloadMarketTrendAtZero() {
    loadMarketTrendAt(0)
}
