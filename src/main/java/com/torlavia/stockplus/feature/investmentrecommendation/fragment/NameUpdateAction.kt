/*
 * Defers an UpdateName action: invoking it hands the action's name to the fragment view model's
 * nameUpdater, and any other Action type throws ClassCastException.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

internal class NameUpdateAction(
    private val fragment: InvestmentRecommendationFragment,
    private val action: InvestmentRecommendationViewModel.Action
) : () -> Unit {
    override fun invoke() {
        (action as InvestmentRecommendationViewModel.Action.UpdateName).let {
            fragment.viewModel.nameUpdater.update(it.name)
        }
    }
}
