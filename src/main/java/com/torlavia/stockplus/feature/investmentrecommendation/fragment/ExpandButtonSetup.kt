/*
 * Sets up the floating top-view button so that a tap passes the given action to
 * onFloatingButtonAction.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import common.setUpExpandButton

internal suspend fun InvestmentRecommendationFragment.bindExpandButton(
    action: InvestmentRecommendationViewModel.FloatingButtonAction
) {
    binding.btnTopViewFloating.setUpExpandButton {
        onFloatingButtonAction(action)
    }
}
