/*
 * Calls fetchFlagged with the inverse of isCollapsed, so a collapsed view passes false.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.loadWithFlag() = fetchFlagged(!isCollapsed)
