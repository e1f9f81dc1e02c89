/*
 * Emits an edit event for one asset on the event flow, using an empty name when none is given.
 */
package com.torlavia.stockplus.ui.notification

import realtime.AlarmEvent

suspend inline fun StockNotificationSettingViewModel.emitEditEvent(
    assetCode: String,
    name: String?,
    price: Double,
    symbol: String,
    isUp: Boolean,
) {
    eventFlow.emit(
        AlarmEvent.Edit(
            assetCode,
            name ?: "",
            price,
            symbol,
            isUp,
        )
    )
}
