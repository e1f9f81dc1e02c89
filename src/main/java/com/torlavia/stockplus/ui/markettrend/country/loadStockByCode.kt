/*
 * Loads one stock by passing a fixed code to fetchStock.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.loadStockByCode() = fetchStock("KRD020040006")
