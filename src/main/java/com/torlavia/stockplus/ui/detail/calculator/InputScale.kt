/*
 * Gives a scale function that ignores its argument and uses scaleOf on the input's current amount.
 */
package com.torlavia.stockplus.ui.detail.calculator

import java.math.BigDecimal

internal fun inputScale(viewModel: AverageDownCalculatorViewModel): (BigDecimal) -> Int = { AverageDownCalculatorViewModel.scaleOf(viewModel, AverageDownCalculatorViewModel.input(viewModel).amount) }
