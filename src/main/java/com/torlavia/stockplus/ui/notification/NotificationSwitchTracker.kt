package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.MutableState
import o.AnalyticsTracker

/**
 * Tracks a change of the limit-price popup switch and applies the new value to [state].
 */
private class NotificationSwitchTracker(
    private val fragment: StockNotificationSettingFragment,
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // The label names the transition to the new value, so true is logged as "Off_to_On".
        val toState = if (isChecked) "Off_to_On" else "On_to_Off"
        fragment.amplitudeTracker.track(
            event = "지정가도달팝업_스위치",
            screenName = "알림설정",
            properties = AnalyticsTracker.EventProperties(
                actionCategory = "종목탭",
                clickActionForOnOff = toState
            )
        )
        // The state is applied only after the event is tracked, so a throwing tracker leaves the
        // switch unchanged.
        state.value = isChecked
    }
}
