package com.torlavia.stockplus.feature.news.viewmodels

import com.torlavia.stockplus.ui.theme.ThemeCountry

/**
 * 현재 UI 상태의 국가 값으로 [StrictNewsViewModel.applyCountry]를 호출한다.
 */
internal suspend fun StrictNewsViewModel.applyCurrentCountry() {
    // Reads the state once, so a country change during applyCountry is not picked up here.
    val country: ThemeCountry = uiState.value.country
    applyCountry(country)
}
