/*
 * Callback that asks the view model to delete every alarm currently checked.
 */
package com.torlavia.stockplus.ui.notification

internal class AlarmListActionLaunch(
    val fragment: StockNotificationSettingFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.deleteCheckedAlarms()
    }
}
