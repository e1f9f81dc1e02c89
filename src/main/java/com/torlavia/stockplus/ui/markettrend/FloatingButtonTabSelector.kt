/*
 * Inside the awaitAnimation block for the temporary floating button, selects the action's tab in
 * the repository and republishes any pending tab index.
 */
package com.torlavia.stockplus.ui.markettrend

import common.FloatingButtonAnimations

internal suspend fun floatingButtonTabSelector(
    fragment: MarketTrendFragment,
    action: MarketTrendViewModel.TabAction
) {
    FloatingButtonAnimations.awaitAnimation(MarketTrendFragment.binding(fragment).tempFloatingButton) {
        MarketTrendFragment.viewModel(fragment).apply {
            // The cast throws ClassCastException when the action is not a Select.
            tabRepository.select((action as MarketTrendViewModel.TabAction.Select).tabKey)
            // -1 means no tab index is pending
            if (pendingTabIndex != -1) {
                tabIndexLiveData.value = pendingTabIndex
            }
        }
    }
}
