/*
 * Loads one 52-week collection, either high or low, chosen by the view model's highRow flag. Both
 * tab titles are passed on every call.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import o.ContextProvider

internal suspend fun MarketTrendCountryViewModel.loadHighRowCollection() {
    // Reads highRow once so that capacity and key come from the same value.
    val isHighRow = highRow

    loadCollection(
        titles = listOf(
            ContextProvider.getContext()?.getString(R.string.market_trend_country_high) ?: "",
            ContextProvider.getContext()?.getString(R.string.market_trend_country_low) ?: "",
        ),
        capacity = if (isHighRow) 0 else 1,
        key = if (isHighRow) KoreaCollectionKey.High52Week else KoreaCollectionKey.Low52Week,
        tag = "highRow"
    )
}
