/*
 * Fetches the top-rate-of-rise ranking for the current intervalType, titled from resources, or
 * with an empty string when resources are unavailable.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.IntervalCollectionKey
import realtime.ResourceProvider

internal suspend fun MarketTrendCountryViewModel.loadRiseRanking() = fetchRanking(
    ResourceProvider.appResources()?.getString(R.string.market_trend_country_rise) ?: "",
    IntervalCollectionKey.TopRateOfRise,
    intervalType,
    "rise",
)
