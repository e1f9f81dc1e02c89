/*
 * Requests a new stock from the view model without logging any analytics event.
 */
package com.torlavia.stockplus.ui.notification

internal class AlarmListFooterAction(
    val fragment: StockNotificationSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.requestAddStock()
    }
}
