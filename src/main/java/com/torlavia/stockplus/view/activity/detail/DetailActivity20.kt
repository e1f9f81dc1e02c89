/*
 * When a setting is picked in the notification guide bottom sheet, this opens the real-time quote
 * screen and then logs a settings click.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import core.ConfigFormatter
import core.EventTracker

/**
 * NotificationGuideBottomSheet 설정 선택 시 실시간 시세 화면을 여는 람다.
 */
private class DetailActivity20(
    private val activity: DetailActivity,
    private val viewModel: DetailViewModel,
) : (NotificationGuideBottomSheet.Companion.Type) -> Unit {

    /**
     * Lets an instance be passed wherever the sheet expects a callback that takes the chosen type.
     */
    override fun invoke(type: NotificationGuideBottomSheet.Companion.Type) = onGuideSelected(type)

    fun onGuideSelected(type: NotificationGuideBottomSheet.Companion.Type) {
        activity.startActivity(
            UsaRealtimeActivity.createIntent(
                context = activity,
            )
        )
        // This uses the same alert spec as the close event, plus an action label. With no pages
        // value, alertBasis is empty and alertConfig is null.
        activity.tracker.trackAlarm(
            impactLevel = "설정_클릭",
            impactId = "종목상세_알림등록",
            spec = EventTracker.Alert(
                orderWhen = "15분지연시세_알림추가불가안내바텀시트",
                actionLabel = "신청하기",
                alertBasis = viewModel.pages.value?.let(ConfigFormatter::format).orEmpty(),
                alertConfig = viewModel.pages.value?.displayName(),
            )
        )
    }
}
