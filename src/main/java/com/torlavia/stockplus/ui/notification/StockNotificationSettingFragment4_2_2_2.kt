/*
 * Opens the stock screen by starting the activity that realtime.createIntent builds for "stock"
 * from the fragment's context.
 */
package com.torlavia.stockplus.ui.notification

import common.realtime

internal class StockNotificationSettingFragment4_2_2_2(
    private val fragment: StockNotificationSettingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.openStocks()

    private fun StockNotificationSettingFragment.openStocks() {
        startActivity(realtime.createIntent(requireContext(), "stock"))
    }
}
