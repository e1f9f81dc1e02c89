/*
 * Deletes a price alarm when its item is removed. The view model receives the item's code,
 * display-location label, raw location and name, and the deletion is then logged with the item's
 * price, name and the same label.
 */
package com.torlavia.stockplus.ui.notification

import o.AmplitudeTracker
import common.StockNotificationSettingUiState

class OnDeleteItemAction(private val fragment: StockNotificationSettingFragment) :
    (StockNotificationSettingUiState.AlarmItem.PriceAlarm) -> Unit {
    override fun invoke(item: StockNotificationSettingUiState.AlarmItem.PriceAlarm) {
        fragment.getViewModel().deleteAlarm(
            item.code,
            item.displayLocation()?.toLabel() ?: "",
            item.location, "개별종목_개별지정가", item.name
        )
        fragment.amplitudeTracker.logEvent(
            "삭제_클릭", "알림설정",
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
