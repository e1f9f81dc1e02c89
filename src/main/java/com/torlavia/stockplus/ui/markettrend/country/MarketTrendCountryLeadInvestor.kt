/*
 * Fetches repository data by the lead-investor finder type's product name.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.model.data.lead_investor.AIFinderType

internal suspend fun MarketTrendCountryViewModel.loadLeadInvestor() =
    repository().fetchByProductName(AIFinderType.LeadInvestor.productName)
