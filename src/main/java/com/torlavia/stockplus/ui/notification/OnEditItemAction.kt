/*
 * Passes a price alarm back to the fragment's save path when edit is tapped, then logs the edit
 * click with the item's price, name and location label.
 */
package com.torlavia.stockplus.ui.notification

import o.AmplitudeTracker
import common.StockNotificationSettingUiState

class OnEditItemAction(private val fragment: StockNotificationSettingFragment) :
    (StockNotificationSettingUiState.AlarmItem.PriceAlarm) -> Unit {
    override fun invoke(item: StockNotificationSettingUiState.AlarmItem.PriceAlarm) {
        fragment.saveItem(
            item.displayLocation()?.toLabel() ?: "",
            item.code,
            item.price.replace(",", "").toDouble(),
            item.updateCustomInfoIndex,
            item.id
        )
        fragment.amplitudeTracker.logEvent(
            "편집_클릭", "알림설정",
            AmplitudeTracker.EventProperties(
                "종목탭",
                item.price,
                item.name,
                location = item.displayLocation()
                    ?.toLabel() ?: ""
            )
        )
    }
}
