/*
 * Logs a close click on the bottom sheet that explains why alarms can't be added for delayed
 * quotes, and records the current pages value.
 */
package com.torlavia.stockplus.view.activity.detail

import core.ConfigFormatter
import core.EventTracker

/**
 * 알림 BottomSheet 시트 닫기 시 람다.
 */
private class DetailActivity19(
    private val activity: DetailActivity,
    private val viewModel: DetailViewModel,
) : () -> Unit {

    override fun invoke() = trackAlarmClose()

    fun trackAlarmClose() {
        // With no pages value, alertBasis is empty and alertConfig is null.
        activity.tracker.trackAlarm(
            impactLevel = "닫기_클릭",
            impactId = "종목상세_알림등록",
            spec = EventTracker.Alert(
                orderWhen = "15분지연시세_알림추가불가안내바텀시트",
                alertBasis = viewModel.pages.value?.let(ConfigFormatter::format).orEmpty(),
                alertConfig = viewModel.pages.value?.displayName(),
            ),
        )
    }
}
