/*
 * Refresh action that hands straight off to the refresh of the fragment's view model and does
 * nothing else.
 */
package com.torlavia.stockplus.ui.notification

internal class StockNotificationSettingFragment4_2_2_4(
    private val fragment: StockNotificationSettingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.refresh()

    private fun StockNotificationSettingFragment.refresh() {
        viewModel.refresh()
    }
}
