/*
 * Gives a scale function that returns scaleOf for whatever amount it receives.
 */
package com.torlavia.stockplus.ui.detail.calculator

import java.math.BigDecimal

internal fun scaleFor(viewModel: AverageDownCalculatorViewModel): (BigDecimal) -> Int = { AverageDownCalculatorViewModel.scaleOf(viewModel, it) }
