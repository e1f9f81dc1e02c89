/*
 * Applies debounced view-model events to the profit input screen while the activity is at least in
 * the given lifecycle state. ShowMetric fills the value field and its label through the model's
 * formatter, InputText replaces the field's text, and Close finishes the activity.
 */
package com.torlavia.stockplus.ui.detail.profit.input

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import realtime.ValueFormatter

suspend fun collectViewEvents(`this`: AppCompatActivity, state: Lifecycle.State, flow: SharedFlow<Any?>, debounceMillis: Long, profitActivity: ProfitInputActivity, model: ProfitInputViewModel) {
    `this`.repeatOnLifecycle(state) {
        // Collection restarts each time the activity returns to the state, so events the shared
        // flow emits while the activity is below it are missed unless the flow replays them.
        flow.debounce(debounceMillis).collect(
            object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    // Any value that is not an Event throws ClassCastException here.
                    when (value as ProfitInputViewModel.Event) {
                        is ProfitInputViewModel.Event.ShowMetric -> {
                            ProfitInputActivity.binding(profitActivity).valueInput.setText((model.formatter() as ValueFormatter).format(value.value, false))

                            ProfitInputActivity.binding(profitActivity).valueLabel.setText(model.formatter().labelFor(value.key))
                        }
                        is ProfitInputViewModel.Event.InputText -> {

                            // The field shows focusedText while the user has it focused and text
                            // otherwise.
                            if (ProfitInputActivity.binding(profitActivity).valueInput.hasFocus()) {
                                ProfitInputActivity.binding(profitActivity).valueInput.setText(value.focusedText)
                            } else {
                                ProfitInputActivity.binding(profitActivity).valueInput.setText(value.text)
                            }
                        }
                        is ProfitInputViewModel.Event.Close -> {
                            profitActivity.finish()
                        }
                    }
                }
            }
        )
    }
}
