package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import kotlinx.coroutines.flow.update

/**
 * 플레이스홀더를 불러와 그 내용을 heroTitle 상태에 반영한다. 내용이 없으면 빈 문자열을 쓴다.
 */
internal suspend fun InvestmentRecommendationViewModel.loadHeroTitle() {
    val loaded = loadPlaceholder()
    // update applies the copy atomically, and a missing placeholder or null content both become an
    // empty string, so heroTitle never holds null.
    uiState.update { it.copy(heroTitle = loaded?.content ?: "") }
}
