/*
 * Deferred action that passes false to the calculator model's setSwitchState whenever it is
 * invoked.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel

internal class RefreshTriggerAction5(private val model: SimpleCalculatorViewModel) : () -> Unit {
    override fun invoke() = setSwitchState()
    fun setSwitchState() {
        model.setSwitchState(false)
    }
}
