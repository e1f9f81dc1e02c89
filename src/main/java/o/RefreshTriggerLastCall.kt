/*
 * Deferred action that submits an order with false and the given refresh mode's amount.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel

internal class RefreshTriggerLastCall(private val model: SimpleCalculatorViewModel, private val last: RefreshMode) : () -> Unit {
    override fun invoke() = setLastCall()
    fun setLastCall() {
        model.submitOrder(false, last.amount())
    }
}
