/*
 * Passes fetchUiState's result straight through; callable only from suspending code.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

internal suspend fun InvestmentRecommendationViewModel.loadUiState() = fetchUiState()
