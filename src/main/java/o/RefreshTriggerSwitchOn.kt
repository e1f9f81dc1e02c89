/*
 * Deferred action that turns the calculator model's switch on when it is invoked.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel

internal class RefreshTriggerSwitchOn(private val model: SimpleCalculatorViewModel) : () -> Unit {
    override fun invoke() = setSwitchOn()
    fun setSwitchOn() {
        model.setSwitchState(true)
    }
}
