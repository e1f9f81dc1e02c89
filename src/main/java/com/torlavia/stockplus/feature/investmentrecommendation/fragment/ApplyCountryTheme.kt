/*
 * Fetches a country's theme, writes it into the first Theme row of the UI items and publishes the
 * list.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.ui.theme.ThemeCountry

import kotlinx.coroutines.flow.update

internal suspend fun InvestmentRecommendationViewModel.applyCountryTheme(country: ThemeCountry) {
    // A null fetch ends the call and leaves the state untouched.
    val theme = fetchForCountry(country) ?: return
    val updated = mutableUiState.value.uiItems.toMutableList()
    val index = updated.indexOfFirst { it.viewType == InvestmentRecommendUiState.ViewType.Theme }
    // Without a Theme row, the list is republished unchanged.
    if (index != -1) {
        updated[index] = (updated[index] as InvestmentRecommendUiState.ThemeItem)
            .withTheme(country, theme.themeItems, theme.themeInfo)
    }
    mutableUiState.update {
        it.copy(uiItems = updated)
    }
}
