/*
 * Fetches data for a fixed code and maps it with the flag false.
 */
package com.torlavia.stockplus.ui.markettrend.country

internal suspend fun MarketTrendCountryViewModel.loadFirstSection() =
    sectionDataMapper.map(codeRepository.fetch("KRD020020008"), false)
