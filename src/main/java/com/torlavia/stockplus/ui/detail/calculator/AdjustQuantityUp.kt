/*
 * Moves the calculator's quantity up by one step, using the current input amount as its base, and
 * stores it with setQuantity. If there is no stock, the call returns with no change; otherwise
 * resetState runs first. USA listings use roundValue with true. Other markets jump to the next
 * multiple of the bid unit above the amount.
 */
package com.torlavia.stockplus.ui.detail.calculator

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.domain.usecase.GetStockBidUnit
import common.Security

import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun adjustQuantityUp(viewModel: AverageDownCalculatorViewModel) {
    val stockItem = viewModel.stock ?: return
    AverageDownCalculatorViewModel.resetState(viewModel)

    if (ExchangeCountry.USA == stockItem.exchangeCountry()) {
        val newQuantity = AverageDownCalculatorViewModel.roundValue(AverageDownCalculatorViewModel.input(viewModel).amount, true)
        AverageDownCalculatorViewModel.input(viewModel).setQuantity(newQuantity)
    } else {
        // Other markets step by the bid unit for the current amount
        val stockType = GetStockBidUnit.Type.fromStock(stockItem as Security)
        val calculator = viewModel
        AverageDownCalculatorViewModel.prepareCalculation(calculator)
        val amountDouble = AverageDownCalculatorViewModel.input(viewModel).amount.toDouble()
        val isEtf = SecurityGroup.ETF == stockItem.securityGroup() || SecurityGroup.ETN == stockItem.securityGroup()
        // This is the same lookup as the downward step on the amount, except that it passes true
        // as the third argument where that step passes false.
        val bidUnit = AverageDownCalculatorViewModel.scaleValue(calculator, BigDecimal(GetStockBidUnit.bidUnit(amountDouble, isEtf, true, stockType).toString()), RoundingMode.DOWN)

        val remainder = AverageDownCalculatorViewModel.input(viewModel).amount.remainder(bidUnit)
        // A zero remainder of any scale, such as 0.0, means the amount is on a unit boundary.
        if (remainder.compareTo(BigDecimal.ZERO) == 0) {
            // With amount 1000 and unit 100 the remainder is 0, so the quantity becomes 1100.
            AverageDownCalculatorViewModel.input(viewModel).setQuantity(AverageDownCalculatorViewModel.input(viewModel).amount.add(bidUnit))
        } else {
            // With amount 1050 and unit 100, the quantity becomes the next unit boundary, 1100.
            AverageDownCalculatorViewModel.input(viewModel).setQuantity(AverageDownCalculatorViewModel.input(viewModel).amount.subtract(remainder).add(bidUnit))
        }
    }
}
