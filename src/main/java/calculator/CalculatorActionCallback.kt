/*
 * Adapts a view model to a no-argument function whose invocation forwards to the static
 * performAction call with the held view model.
 */
package calculator

import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

internal class CalculatorActionCallback(
    private val viewModel: SimpleForeignCalculatorViewModel,
) : (() -> Unit) {
    override fun invoke(): Unit = invokeViewModel()

    fun invokeViewModel() {
        SimpleForeignCalculatorViewModel.performAction(viewModel)
    }
}
