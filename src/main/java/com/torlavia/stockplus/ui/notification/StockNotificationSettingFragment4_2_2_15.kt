/*
 * Handles a tap on an alarm setting item. It asks the fragment's view model to add a price alarm
 * built from the item's condition, secondary condition and asset type, then logs the click with
 * the item name to the fragment's tracker.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.AlarmSetting
import o.AnalyticsTracker
import common.ConditionFormatter
import common.MarketCondition

internal class StockNotificationSettingFragment4_2_2_15(
    private val fragment: StockNotificationSettingFragment,
) : Function1<AlarmSetting.Section.Item, Unit> {
    override fun invoke(item: AlarmSetting.Section.Item) = addPriceAlarm(item)

    private fun addPriceAlarm(item: AlarmSetting.Section.Item) {
        // True only when the condition is a MarketCondition whose country is USA and whose
        // isOneTime is false or null; any other condition type, or a null condition, gives false.
        val isUsOneTimeAlarmCondition = (item.condition as? MarketCondition)?.country() === ExchangeCountry.USA
                && (item.condition as? MarketCondition)?.isOneTime != true
        fragment.viewModel.addPriceAlarm(
            isUsOneTimeAlarmCondition = isUsOneTimeAlarmCondition,
            assetType = item.condition?.let { ConditionFormatter.format(it) } ?: "",
            alarmType = item.secondaryCondition?.label() ?: "",
            isFuture = item.assetType === AssetType.Future,
        )
        fragment.amplitudeTracker.trackEvent("지정가추가_클릭", "알림설정",
            AnalyticsTracker.Event(
                label = "종목탭",
                value = "추가하기",
                stockName = item.itemName,
                alarmType = item.secondaryCondition?.label() ?: "",
            ))
    }
}
