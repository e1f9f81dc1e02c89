/*
 * Moves the calculator's input amount down by one step and writes it back with setValue. If there
 * is no stock, the call returns with no change; otherwise resetState runs first. For USA listings
 * the amount goes through roundValue with false. For other markets it is snapped down to a
 * multiple of the bid unit, or lowered by one whole unit when it already sits on one.
 */
package com.torlavia.stockplus.ui.detail.calculator

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.domain.usecase.GetStockBidUnit
import common.Security

import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun adjustAmountDown(viewModel: AverageDownCalculatorViewModel) {
    val stockItem = viewModel.stock ?: return
    AverageDownCalculatorViewModel.resetState(viewModel)

    if (ExchangeCountry.USA == stockItem.exchangeCountry()) {
        val newAmount = AverageDownCalculatorViewModel.roundValue(AverageDownCalculatorViewModel.input(viewModel).amount, false)
        AverageDownCalculatorViewModel.input(viewModel).setValue(newAmount)
    } else {
        // Other markets step by the bid unit for the current amount
        val stockType = GetStockBidUnit.Type.fromStock(stockItem as Security)
        val calculator = viewModel
        AverageDownCalculatorViewModel.prepareCalculation(calculator)
        val amountDouble = AverageDownCalculatorViewModel.input(viewModel).amount.toDouble()
        val isEtf = SecurityGroup.ETF == stockItem.securityGroup() || SecurityGroup.ETN == stockItem.securityGroup()
        // The unit is looked up from the current amount and the ETF/ETN flag, then scaled with
        // RoundingMode.DOWN after prepareCalculation has run.
        val bidUnit = AverageDownCalculatorViewModel.scaleValue(calculator, BigDecimal(GetStockBidUnit.bidUnit(amountDouble, isEtf, false, stockType).toString()), RoundingMode.DOWN)

        val remainder = AverageDownCalculatorViewModel.input(viewModel).amount.remainder(bidUnit)
        // With amount 1000 and unit 100 the remainder is 0, so 900 is set.
        if (remainder == BigDecimal.ZERO) {
            AverageDownCalculatorViewModel.input(viewModel).setValue(AverageDownCalculatorViewModel.input(viewModel).amount.subtract(bidUnit))
        } else {
            // With amount 1050 and unit 100, the remainder is 50, so 1050 - 50 = 1000 is set.
            AverageDownCalculatorViewModel.input(viewModel).setValue(AverageDownCalculatorViewModel.input(viewModel).amount.subtract(AverageDownCalculatorViewModel.input(viewModel).amount.remainder(bidUnit)))
        }
    }
}
