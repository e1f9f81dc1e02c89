/*
 * After updateSide, seeds a quantity. In auto mode the secondary input gets the rounded amount for
 * USA listings, or 1 elsewhere; otherwise the other input gets 1.
 */
package com.torlavia.stockplus.ui.detail.calculator

import com.torlavia.stockplus.core.model.master.ExchangeCountry

import java.math.BigDecimal

internal suspend fun applyAutoQuantity(viewModel: AverageDownCalculatorViewModel) {
    val stockItem = viewModel.stock ?: return

    AverageDownCalculatorViewModel.updateSide(viewModel)
    if (viewModel.isAutoMode) {
        if (ExchangeCountry.USA == stockItem.exchangeCountry()) {
            val newQuantity = AverageDownCalculatorViewModel.roundValue(AverageDownCalculatorViewModel.input(viewModel).amount, false)
            AverageDownCalculatorViewModel.secondaryInput(viewModel).setQuantity(newQuantity)
        } else {
            AverageDownCalculatorViewModel.secondaryInput(viewModel).setQuantity(BigDecimal.ONE)
        }
    } else {
        // Outside auto mode the market is not checked.
        AverageDownCalculatorViewModel.otherInput(viewModel).setQuantity(BigDecimal.ONE)
    }
}
