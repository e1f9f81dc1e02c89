/*
 * After clearDecimals, a callback cuts the secondary input down to the decimal places that its
 * decimalPlaces function allows.
 */
package com.torlavia.stockplus.ui.detail.calculator

import java.math.RoundingMode

internal fun truncateAmountAction(viewModel: AverageDownCalculatorViewModel): () -> Unit = {
    AverageDownCalculatorViewModel.clearDecimals(viewModel)
    val input = AverageDownCalculatorViewModel.secondaryInput(viewModel)
    val currentDecimals = input.text.indexOf(".").let { if (it == -1) 0 else input.text.length - it - 1 }
    val maxDecimals = input.decimalPlaces?.invoke(input.amount) ?: -1
    // Cut off digits beyond the allowed number of decimal places
    if (maxDecimals >= 0 && maxDecimals < currentDecimals) {
        // For example, 12.345 with a limit of 2 becomes 12.34, and onTextChanged fires before the
        // text is replaced.
        val truncated = input.amount.setScale(maxDecimals, RoundingMode.DOWN)
        input.amount = truncated
        input.onTextChanged?.invoke()
        input.text = truncated.toPlainString()
    }
}
