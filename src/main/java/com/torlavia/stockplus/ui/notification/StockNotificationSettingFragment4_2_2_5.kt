/*
 * Handles the price-popup switch. It passes the new state to the view model, logs the change, and
 * only then writes the value into the checked state that backs the switch.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.MutableState
import o.AnalyticsTracker

internal class StockNotificationSettingFragment4_2_2_5(
    private val fragment: StockNotificationSettingFragment,
    private val checked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = fragment.onToggle(it)

    private fun StockNotificationSettingFragment.onToggle(enabled: Boolean) {
        viewModel.setEnabled(enabled)
        amplitudeTracker.trackEvent(
            "지정가도달팝업_스위치",
            "알림설정",
            AnalyticsTracker.Event(
                label = "종목탭",
                value = if (enabled) "Off_to_On" else "On_to_Off",
            ),
        )
        checked.value = enabled
    }
}
