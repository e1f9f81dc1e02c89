/*
 * Loads the foreigner market trend by passing its banner parameter to fetchTrend.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.util.StockPlusBannerHelper

internal suspend fun MarketTrendCountryViewModel.loadForeignerTrend() = fetchTrend(StockPlusBannerHelper.Params.MARKET_TREND_FOREIGNER)
