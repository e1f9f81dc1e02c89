/*
 * Opens the alarm help bottom sheet and records the help click. The sheet gets a close callback
 * that only logs its own event.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.State
import com.torlavia.stockplus.view.dialog.alarm.AlarmHelpBottomSheet
import common.AlarmSetting
import o.AnalyticsTracker

internal class StockNotificationSettingFragment4_2_2_20(
    private val fragment: StockNotificationSettingFragment,
    private val alarmSetting: State<AlarmSetting>,
) : Function0<Unit> {
    override fun invoke() = fragment.showHelp()

    private fun StockNotificationSettingFragment.showHelp() {
        // The help key is read from the state when the user clicks, so the sheet shows help for
        // the setting that is current at that moment.
        AlarmHelpBottomSheet.newInstance(
            alarmSetting.value.helpKey,
            StockNotificationSettingFragment4_2_2_20_2(fragment),
        ).show(childFragmentManager, null)
        amplitudeTracker.trackEvent(
            "도움말_클릭",
            "알림설정",
            AnalyticsTracker.Event(
                label = "종목탭_상단",
            ),
        )
    }
}
