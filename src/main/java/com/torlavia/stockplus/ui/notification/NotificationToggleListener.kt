/*
 * Forwards a switch change first to the fragment's view model through updateFloatingState, then to
 * the onChanged callback, always in that order.
 */
package com.torlavia.stockplus.ui.notification

internal class NotificationToggleListener(
    private val fragment: StockNotificationSettingFragment,
    private val onChanged: (Boolean) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        fragment.viewModel.updateFloatingState(isEnabled)
        onChanged.invoke(isEnabled)
    }
}
