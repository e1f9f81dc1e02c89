/*
 * Reloads settings by delegating directly to loadSettings, with no other work.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.refreshSettings() = loadSettings()
