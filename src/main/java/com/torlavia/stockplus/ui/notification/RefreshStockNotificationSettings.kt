/*
 * Reloads the notification settings by calling refresh on the fragment's view model.
 */
package com.torlavia.stockplus.ui.notification

class RefreshStockNotificationSettings(
    private val fragment: StockNotificationSettingFragment
) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.refresh()
    }

}
