package com.torlavia.stockplus.ui.markettrend.country

/**
 * Fetches the price, then passes it to handleFav with false.
 */
internal suspend fun MarketTrendCountryViewModel.loadRepresentative() {
    // The fetched price is handed on to the favorite helper
    favoriteStockHelper.handleFav(representativeHelper.fetchSymbolPrice("KRD020020008"), false)
}
