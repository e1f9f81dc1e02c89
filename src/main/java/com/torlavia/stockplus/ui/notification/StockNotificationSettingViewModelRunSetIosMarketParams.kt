/*
 * Passes its five arguments unchanged into one ShowToast event on _events, adding a fixed prompt
 * string between exchangeCountry and title, and changes no state.
 */
package com.torlavia.stockplus.ui.notification

import o.ExchangeType
import o.StockNotificationSettingViewEvent

internal suspend fun StockNotificationSettingViewModel.runSetIosMarketParams(
    code: String,
    contents: String,
    exchangeCountry: ExchangeType,
    title: String,
    message: String
) {
    _events.emit(
        StockNotificationSettingViewEvent.ShowToast(
            code,
            contents,
            exchangeCountry,
            "\uc54c\ub9bc\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc5b4\uc694?",
            title,
            message
        )
    )
}
