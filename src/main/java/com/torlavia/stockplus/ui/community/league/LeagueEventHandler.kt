package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.event.Event

// League 이벤트 중 변경 이벤트만 뷰모델에서 처리
internal suspend fun LeagueViewModel.onLeagueEvent(event: Event.LeagueEvent) {
    // Non-Change league events are dropped silently; only Change reaches handleLeagueEvent.
    when (event) {
        is Event.LeagueEvent.Change -> handleLeagueEvent(event)
        else -> {}
    }
}
