/*
 * Hands the floating button and a ViewModelRefreshAction bound to the given button state to
 * collectClicks, and suspends while collectClicks runs.
 */
package com.torlavia.stockplus.ui.main.more

import util.collectClicks

internal suspend fun MoreFragment.refreshShippingAddresses(floatingButtonState: MoreViewModel.FloatingButtonState) {
    collectClicks(
        binding.floatingButton,
        ViewModelRefreshAction(
            fragment = this@refreshShippingAddresses,
            floatingButtonState = floatingButtonState
        )
    )
}
