/*
 * Forwards the fixed market-trend country banner parameter to the general banner loader.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.util.StockPlusBannerHelper

internal suspend fun MarketTrendCountryViewModel.loadBanner() {
    loadBanner(StockPlusBannerHelper.Params.MARKET_TREND_COUNTRY)
}
