/*
 * Holds a calculator state and modifier and renders them by delegating to
 * CalculatorComposables.Content.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class CalculatorContent(private val state: CalculatorState, private val modifier: Modifier, private val changed: Int) {

    @Composable
    fun Content() {
        CalculatorComposables.Content(state, modifier)
    }

}
