/*
 * A row-tap callback taking a possibly null stock, a flag and an optional value: it records the
 * stock code on the fragment, passes the value to the view model only when the flag is true, then
 * tracks the click.
 */
package com.torlavia.stockplus.ui.notification

import o.AnalyticsTracker
import common.StockItem
import realtime.StockLabels

/**
 * Row tap: stores the selected stock code, updates the alert value when requested, then tracks the click.
 */
private class NotificationStockRowTracker(
    private val fragment: StockNotificationSettingFragment
) : (StockItem?, Boolean, Long?) -> Unit {
    override fun invoke(model: StockItem?, state: Boolean, value: Long?) {
        // A null stock stores an empty code rather than null.
        fragment.selectedStockCode = model?.code.orEmpty()
        if (state) {
            fragment.viewModelOf().updateAlertValue(
                model?.code.orEmpty(),
                value
            )
        }
        fragment.amplitudeTracker.track(
            event = "종목_클릭",
            screenName = "알림설정",
            properties = AnalyticsTracker.EventProperties(
                actionCategory = "종목탭",
                selectedStockLabel = model?.let(StockLabels::displayName).orEmpty(),
                stockCode = model?.code
            )
        )
    }
}
