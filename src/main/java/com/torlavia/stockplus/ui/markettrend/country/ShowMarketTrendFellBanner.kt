/*
 * Shows the MARKET_TREND_FELL banner through the view model's showBanner.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.util.StockPlusBannerHelper

suspend fun MarketTrendCountryViewModel.showMarketTrendFellBanner() = showBanner(StockPlusBannerHelper.Params.MARKET_TREND_FELL)
