/*
 * A zero-argument callback that, unless told to skip, hands a calculator mode to the view model.
 * It then reports the matching tracking action, tagged with whether the model is active.
 */
package o

import com.torlavia.simpletrade.order.viewmodel.SimpleCalculatorViewModel
import kotlin.jvm.internal.Lambda

internal class CalculatorActionLambda(private val skip: Boolean, private val model: SimpleCalculatorViewModel, private val mode: CalculatorMode) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // When skip is true, neither the mode change nor the tracking event happens.
        if (skip) return
        // Hands the selected mode to the view model through its dispatch table.
        SimpleCalculatorViewModel.dispatch(arrayOf<Any?>(model, mode), -312576121, 312576126, System.identityHashCode(model))
        // This when has no else, so it must cover every mode, and any added mode needs its own
        // tracking action.
        val action = when (mode) {
            CalculatorMode.PRIMARY -> TrackingAction.PRIMARY_MODE
            CalculatorMode.SECONDARY -> TrackingAction.SECONDARY_MODE
            CalculatorMode.TERTIARY -> TrackingAction.TERTIARY_MODE
        }
        Tracker.client().send(TrackingScreen.SIMPLE_CALCULATOR, if (model.isActive()) TrackingState.ACTIVE else TrackingState.INACTIVE, action)
    }
}
