/*
 * Returns fetchForCountry's result for the country unchanged, including a null.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.ui.theme.ThemeCountry

internal suspend fun InvestmentRecommendationViewModel.loadCountryTheme(country: ThemeCountry) =
    fetchForCountry(country)
