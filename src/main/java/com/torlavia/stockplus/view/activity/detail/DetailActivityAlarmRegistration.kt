/*
 * Decides what happens when the user asks for a price alarm on the detail screen. The item's
 * market and code go to the alarm limit checker, and the result picks one path. The paths are a
 * sheet that reports the limit, a background registration through the view model, a guide sheet
 * that offers adding or registering, or a direct jump to the add or register screen. Whatever the
 * result, the view model is then told the check has finished.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import kotlinx.coroutines.launch
import realtime.AlarmGuideBottomSheet
import o.AlarmLimitChecker
import common.AnalyticsLogger
import realtime.ExchangeStockItem
import realtime.OverseasStockItem
import realtime.StockItem
import realtime.StockLogMapper

/**
 * Suspends only for the limit check; the screens, sheets and registration it starts are not
 * awaited.
 */
internal suspend fun DetailActivity.handleAlarmRegistration(item: StockItem) {
    // True only for an ExchangeStockItem in the USA that is not excluded; an excluded USA exchange
    // item, or any item of another type, gives false.
    val isUsa = item is ExchangeStockItem && item.exchangeCountry() == ExchangeCountry.USA && !item.isExcluded
    // Only overseas items supply a stock name; other items pass null. fromSchedule is always true
    // from this screen.
    val checkResult = alarmLimitChecker().checkAlarmLimit(
        isUsa = isUsa,
        stockCode = item.stockCode(),
        stockName = (item as? OverseasStockItem)?.stockName,
        fromSchedule = true
    )

    when (checkResult) {
        is AlarmLimitChecker.Result.LimitReached -> {
            // Shows the limit count carried by the result; no screen is opened in this branch.
            val bottomSheet = NotificationGuideBottomSheet.newInstance(
                NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT,
                maxAlarmCount = checkResult.count
            )
            bottomSheet.show(supportFragmentManager, null)
        }
        is AlarmLimitChecker.Result.Allowed -> {
            val viewModel = detailViewModel()
            // Registration runs in the view model's scope, so this function returns without
            // waiting for it to finish.
            viewModel.viewModelScope.launch {
                viewModel.registerAlarm()
            }
        }
        is AlarmLimitChecker.Result.Guide -> {
            // Passes the result's first and second values as the method and the limit; nothing
            // opens until the user confirms in the sheet.
            val guideBottomSheet = AlarmGuideBottomSheet.newInstance(
                method = checkResult.first, 
                maxAlarmCount = checkResult.second
            )
            // Confirm handler: either appends to an existing alarm or registers a new one
            guideBottomSheet.registerConfirmListener = { isAppend, _, _ ->
                guideBottomSheet.dismiss()

                if (isAppend) {
                    // The append choice logs 추가등록 and opens the price alarm settings on tab 2 with
                    // no alarm id, the same as the Add branch.
                    analyticsLogger().logEvent(
                        screen = "설정_클릭",
                        command = "종목상세_알림등록",
                        attributes = AnalyticsLogger.Params(
                            element = "상단아이콘",
                            subElement = "추가등록",
                            stockType = StockLogMapper.stockType(item),
                            stockCode = item.stockCode()
                        )
                    )
                    startActivity(
                        NotificationSettingActivity.createPriceAlarmIntent(
                            context = this,
                            alarmId = null,
                            stockCode = item.stockCode(),
                            isOverseas = item is OverseasStockItem,
                            flowName = "종목상세_추가등록",
                            selectedTab = 2
                        )
                    )
                } else {
                    // The new choice logs 신규등록 and opens the register screen with a stay price of
                    // 0.0, the same as the Register branch.
                    analyticsLogger().logEvent(
                        screen = "설정_클릭",
                        command = "종목상세_알림등록",
                        attributes = AnalyticsLogger.Params(
                            element = "상단아이콘",
                            subElement = "신규등록",
                            stockType = StockLogMapper.stockType(item),
                            stockCode = item.stockCode()
                        )
                    )

                    startActivity(
                        AlarmModifyActivity.newRegisterIntent(
                            context = this,
                            stockCode = item.stockCode(),
                            stayPrice = 0.0,
                            isOverseas = item is OverseasStockItem,
                            flowName = "종목상세"
                        )
                    )
                }
            }
            guideBottomSheet.show(supportFragmentManager, null)
        }
        is AlarmLimitChecker.Result.Register -> {
            // Goes straight to the new-alarm screen without a guide, logging the same event as the
            // guide's new choice.
            analyticsLogger().logEvent(
                screen = "설정_클릭",
                command = "종목상세_알림등록",
                attributes = AnalyticsLogger.Params(
                    element = "상단아이콘",
                    subElement = "신규등록",
                    stockType = StockLogMapper.stockType(item),
                    stockCode = item.stockCode()
                )
            )
            startActivity(
                AlarmModifyActivity.newRegisterIntent(
                    context = this,
                    stockCode = item.stockCode(),
                    stayPrice = 0.0,
                    isOverseas = item is OverseasStockItem,
                    flowName = "종목상세"
                )
            )
        }
        is AlarmLimitChecker.Result.Add -> {
            // Goes straight to the price alarm settings on tab 2, logging the same event as the
            // guide's append choice.
            analyticsLogger().logEvent(
                screen = "설정_클릭",
                command = "종목상세_알림등록",
                attributes = AnalyticsLogger.Params(
                    element = "상단아이콘",
                    subElement = "추가등록",
                    stockType = StockLogMapper.stockType(item),
                    stockCode = item.stockCode()
                )
            )
            startActivity(
                NotificationSettingActivity.createPriceAlarmIntent(
                    context = this,
                    alarmId = null,
                    stockCode = item.stockCode(),
                    isOverseas = item is OverseasStockItem,
                    flowName = "종목상세_추가등록",
                    selectedTab = 2
                )
            )
        }
    }

    // Runs as soon as the branch has dispatched its work, before any sheet is confirmed or the
    // launched registration completes.
    detailViewModel().onAlarmCheckFinished()
}
