/*
 * Wraps resetInputs for the given view model as a no-argument callback.
 */
package com.torlavia.stockplus.ui.detail.calculator

internal fun resetInputsAction(viewModel: AverageDownCalculatorViewModel): () -> Unit = { AverageDownCalculatorViewModel.resetInputs(viewModel) }
