/*
 * A zero-argument callback that sends one calculator key to the matching view-model action. SUBMIT
 * goes through the view model's static dispatch with the model as its only argument.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import kotlin.jvm.internal.Lambda

internal class ActionDispatchLambda(private val action: CalculatorKey, private val model: SimpleCalculatorViewModel) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Keys without their own branch fall back to text input, and a key whose inputText() is
        // null does nothing.
        when (action) {
            CalculatorKey.CLEAR -> model.onClear()
            CalculatorKey.BACKSPACE -> model.onBackspace()
            CalculatorKey.SUBMIT -> SimpleCalculatorViewModel.dispatch(arrayOf<Any?>(model), 1997241959, -1997241953, System.identityHashCode(model))
            CalculatorKey.RESET -> model.onReset()
            else -> action.inputText()?.let { model.onInput(it) }
        }
    }
}
