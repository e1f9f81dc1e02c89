/*
 * Loads the VI collection as a single-title list with capacity 0 and the fixed KeyVi key. No flag
 * switches between alternative keys here.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import o.ContextProvider

internal suspend fun MarketTrendCountryViewModel.loadViCollection() {
    loadCollection(
        titles = listOf(
            ContextProvider.getContext()?.getString(R.string.market_trend_country_vi) ?: "",
        ),
        capacity = 0,
        key = KoreaCollectionKey.KeyVi,
        tag = "vi"
    )
}
