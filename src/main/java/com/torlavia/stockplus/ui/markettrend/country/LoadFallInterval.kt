/*
 * Loads the fall-rate interval collection using the view model's current intervalType and the tag
 * "fall".
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.IntervalCollectionKey
import o.ContextProvider

internal suspend fun MarketTrendCountryViewModel.loadFallInterval() {
    loadIntervalCollection(
        title = ContextProvider.getContext()?.getString(R.string.market_trend_country_fall) ?: "",
        key = IntervalCollectionKey.TopRateOfFall,
        type = intervalType,
        tag = "fall"
    )
}
