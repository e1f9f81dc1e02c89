/*
 * Requests overview data for one fixed code through requestOverviewData.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.loadByCode() {
    requestOverviewData("KRD020020008")
}
