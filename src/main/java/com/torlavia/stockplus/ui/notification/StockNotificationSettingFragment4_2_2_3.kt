/*
 * Shows the bottom sheet about needing the overlay permission. It hands the sheet a callback that
 * opens the system overlay permission screen for this app.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet

internal class StockNotificationSettingFragment4_2_2_3(
    private val fragment: StockNotificationSettingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.showOverlayBottomSheet()

    private fun StockNotificationSettingFragment.showOverlayBottomSheet() {
        NotificationNeedOverlayBottomSheet.newInstance(
            StockNotificationSettingFragment4_2_2_3_3(fragment),
        ).show(childFragmentManager, null)
    }
}
