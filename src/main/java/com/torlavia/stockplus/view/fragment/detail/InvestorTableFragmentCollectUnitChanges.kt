/*
 * Watches debounced unit selections while the owner is in the given state, and asks the view model
 * to refresh only for the two combinations of investor type and unit tested below.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import selection.InvestorUnitSelection

internal suspend fun InvestorTableFragment.collectUnitChanges(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<InvestorUnitSelection>,
    timeout: Long,
    ) {
    // Collection starts over whenever the owner re-enters state, so a selection still held by the
    // flow can trigger a refresh again.
    owner.repeatOnLifecycle(state) {
        flow.debounce(timeout).collect { coinUnitPairs ->
            // Refresh when the emitted unit no longer matches the displayed investor type
            if ((leadInvestorType == "amount" && coinUnitPairs.unitType == InvestorUnitType.VOLUME) ||
                (leadInvestorType == "volume" && coinUnitPairs.unitType == InvestorUnitType.PRICE)) {
                // For example, "volume" with PRICE refreshes, while "volume" with VOLUME or
                // "amount" with PRICE changes nothing.
                viewModel.refresh()
            }
        }
    }
}
