/*
 * Callback for SimpleCalculatorScreen that collects the calculator view model's two amounts, two
 * labels and type, and passes them to the screen's actions in a single submit call. Each value is
 * read from the one model returned by owner.access43200, so all five describe the same state.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel

internal class PerfMetricReporterLambda(private val owner: SimpleCalculatorScreen) : () -> Unit {
    override fun invoke() {
        submitValues()
    }

    fun submitValues() {
        val secondArgs = arrayOfNulls<Any>(1)
        val firstArgs = arrayOfNulls<Any>(1)
        val model = owner.access43200()
        firstArgs[0] = model
        val actions = owner.getActions()
        val firstAmount = model.getFirstAmount()
        val secondAmount = model.getSecondAmount()
        secondArgs[0] = model
        // Both labels come from the view model's dispatcher, selected by different keys.
        val firstLabel = (SimpleCalculatorViewModel.dispatch(firstArgs, 1367294027, -1367294027, System.identityHashCode(model)) as CalculatorLabels.Label).text
        val secondLabel = (SimpleCalculatorViewModel.dispatch(secondArgs, -1096698140, 1096698144, System.identityHashCode(model)) as CalculatorLabels.Label).text
        // The model's numeric type code is turned into a CalculatorType before submitting.
        val type = CalculatorType.of(model.getTypeCode())
        actions.submit(firstAmount, secondAmount, firstLabel, secondLabel, type)
    }
}
