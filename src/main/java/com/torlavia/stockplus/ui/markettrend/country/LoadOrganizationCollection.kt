/*
 * Loads the organization investor collection, either net buys or net sells, chosen by
 * isOrganizationNetBuy. Both titles are always passed, and the flag picks the key and its index.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey
import o.ContextProvider

internal suspend fun MarketTrendCountryViewModel.loadOrganizationCollection() {
    // Reads the flag once so that capacity and key cannot disagree if it changes during the call.
    val isNetBuy = isOrganizationNetBuy

    loadCollection(
        titles = listOf(
            ContextProvider.getContext()?.getString(R.string.market_trend_country_organization_buy) ?: "",
            ContextProvider.getContext()?.getString(R.string.market_trend_country_organization_sell) ?: "",
        ),
        capacity = if (isNetBuy) 0 else 1,
        key = if (isNetBuy) KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_BIDS else KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_ASKS,
        tag = "organization"
    )
}
