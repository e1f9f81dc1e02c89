/*
 * Returns the result flag from loading the view model's simulated investment service.
 */
package com.torlavia.stockplus.ui.main.more

internal class SimulatedInvestmentChecker(
    private val model: MoreViewModel
) : suspend () -> Boolean {
    override suspend fun invoke() = MoreViewModel.simulatedInvestmentService(model)
        .load()
        .result
}
