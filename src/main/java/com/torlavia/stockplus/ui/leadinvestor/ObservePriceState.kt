/*
 * Binds debounced price states to the detail screen's price summary while the activity is at least
 * CREATED, coloring its texts and setting a change icon from each state's change value.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import realtime.ChangeBinding

internal suspend inline fun observePriceState(
    activity: AppCompatActivity,
    flow: StateFlow<LeadInvestorDetailViewModel.PriceState>,
    debounceMillis: Long,
    detailActivity: LeadInvestorDetailActivity
) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Debounce emits a state only after debounceMillis pass with no newer one, so rapid
        // updates lead to one redraw with the latest value.
        flow.debounce(debounceMillis).collect { viewModelState ->
            detailActivity.binding.priceSummary.bind(viewModelState)
            val changeValue = viewModelState.change
            // Price, rate and change texts share the color of the change direction
            val changeColor = ContextCompat.getColor(detailActivity, ChangeBinding.getChangeColorRes(changeValue))
            detailActivity.binding.priceSummary.priceText.setTextColor(changeColor)
            detailActivity.binding.priceSummary.changeRateText.setTextColor(changeColor)
            detailActivity.binding.priceSummary.changeText.setTextColor(changeColor)
            ChangeBinding.bindChangeTextSmallIcon(detailActivity.binding.priceSummary.changeText, viewModelState.change)
        }
    }
}
