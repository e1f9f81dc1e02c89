/*
 * Wraps refresh for the given view model as a no-argument callback.
 */
package com.torlavia.stockplus.ui.detail.calculator

internal fun refreshAction(viewModel: AverageDownCalculatorViewModel): () -> Unit = { AverageDownCalculatorViewModel.refresh(viewModel) }
