package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.network.entities.search.PlaceholderResponse

// Skips the request while a polling job is still running.
internal suspend fun InvestmentRecommendationViewModel.checkPolling(): PlaceholderResponse? {
    // Returns null both when a job is active and when the job reference is set but its active
    // state reads null; only a missing or finished job lets the fetch run.
    if (pollingJob != null && pollingJob?.isActive != false) return null
    return fetchPlaceholder()
}
