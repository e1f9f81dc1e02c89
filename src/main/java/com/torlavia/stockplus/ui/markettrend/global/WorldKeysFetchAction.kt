/*
 * Exposes the view model's world key fetch as a callable suspend action.
 */
package com.torlavia.stockplus.ui.markettrend.global

internal class WorldKeysFetchAction(
    private val viewModel: MarketTrendGlobalFragmentViewModel
) {
    suspend operator fun invoke() = viewModel.fetchWorldKeys()
}
