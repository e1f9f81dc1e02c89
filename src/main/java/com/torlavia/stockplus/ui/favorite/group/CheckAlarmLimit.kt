/*
 * Decides whether a price alarm can be registered for a target from the favorites group screen and
 * acts on the result. The target's market becomes a USA flag and is passed to
 * AlarmLimitChecker.check. Each of the four result types then does one thing: it shows a guide
 * bottom sheet, asks for confirmation in a dialog, or opens the alarm registration screen. Both
 * paths that allow registration build the same intent from the target.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.AlarmLimitChecker
import model.AlarmTarget
import o.AmplitudeTracker
import o.CodedTarget
import o.PriceAlarmLimitDialog
import common.StockTarget
import o.label

internal suspend fun FavoriteAssetGroupFragment.checkAlarmLimit(target: AlarmTarget) {
    // True only for a StockTarget that is not excluded and whose country is USA. Any other
    // AlarmTarget type short-circuits to false, and that short-circuit is what lets excluded and
    // country() be read through a smart cast.
    val isUsa = target is StockTarget && !target.excluded &&
            target.country() == ExchangeCountry.USA
    val result = AlarmLimitChecker.check(
            alarmScreen = alarmScreen,
            isUsa = isUsa,
            displayName = target.displayName(),
            code = (target as? CodedTarget)?.code
    )
    when (result) {
        is AlarmLimitChecker.Result.MaxCount -> {
            // Shows the maximum-count guide with the count reported by the checker.
            val sheet = NotificationGuideBottomSheet.newInstance(
                    NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT, result.count
            )
            sheet.show(childFragmentManager, null)
        }
        is AlarmLimitChecker.Result.NeedRealtimeUsa -> {
            val sheet = NotificationGuideBottomSheet.newInstance(
                    NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA,
                    onEnterRealTimeClick = {
                        startActivity(UsaRealtimeActivity.createIntent(requireContext()))
                        amplitudeTracker.track(
                                "설정_클릭",
                                "숏컷",
                                AmplitudeTracker.Event(
                                        component = "15분지연시세_알림추가불가안내바텀시트",
                                        item = "신청하기",
                                        label = target.label(),
                                        gesture = target.displayName()
                                )
                        )
                    },
                    onCloseClick = {
                        amplitudeTracker.track(
                                "닫기_클릭",
                                "숏컷",
                                AmplitudeTracker.Event(
                                        component = "15분지연시세_알림추가불가안내바텀시트",
                                        label = target.label(),
                                        gesture = target.displayName()
                                )
                        )
                    }
            )
            sheet.show(childFragmentManager, null)
        }
        is AlarmLimitChecker.Result.NeedsConfirmation -> {
            val dialog = PriceAlarmLimitDialog.newInstance(result.title, result.body)
            // The three selection arguments are ignored, so any selection starts registration,
            // launched from the dialog's own context rather than the fragment's.
            dialog.onSelected = { _, _, _ ->
                AlarmModifyActivity.newRegisterIntent(
                        context = dialog.requireContext(),
                        displayName = target.displayName(),
                        requestTime = 0.0,
                        isIndex = target is CodedTarget,
                        shortcut = "숏컷"
                ).also { dialog.startActivity(it) }
            }
            dialog.show(childFragmentManager, null)
        }
        is AlarmLimitChecker.Result.Allowed -> {
            // Same intent as the confirmation path, but started at once from the fragment; isIndex
            // comes from whether the target is a CodedTarget.
            AlarmModifyActivity.newRegisterIntent(
                    context = requireContext(),
                    displayName = target.displayName(),
                    requestTime = 0.0,
                    isIndex = target is CodedTarget,
                    shortcut = "숏컷"
            ).also { startActivity(it) }
        }
    }
}
