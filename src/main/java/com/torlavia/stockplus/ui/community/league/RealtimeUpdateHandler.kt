package com.torlavia.stockplus.ui.community.league

import common.Realtime

// 실시간 업데이트 이벤트의 키와 값을 뷰모델에 전달
internal suspend fun LeagueViewModel.onRealtimeUpdate(event: Realtime.RealtimeEvent) {
    // Realtime events other than Update are ignored without reaching the viewmodel.
    when (event) {
        is Realtime.RealtimeEvent.Update -> handleRealtimeUpdate(event.key, event.value)
        else -> {}
    }
}
