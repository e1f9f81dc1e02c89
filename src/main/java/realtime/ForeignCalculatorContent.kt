/*
 * Builds the amount and detail sections of the foreign order calculator from one Hilt-provided
 * view model. Both composables read its state values during composition, so they redraw when those
 * values change. The amount section stacks the header, an optional message, the input and a second
 * optional message. The detail section picks its rows by option and compact flag, and its notes by
 * mode.
 */
package realtime

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import java.math.BigDecimal

// Header, amount input and the amount messages of the foreign order calculator.
@Composable
fun CalculatorAmountContent() {
    // The same view model instance is shared with CalculatorDetailContent when both sit under the
    // same owner.
    val viewModel: SimpleForeignCalculatorViewModel = hiltViewModel()

    Column {
        Spacer(modifier = Modifier.height(12.dp))
        CalculatorHeader()
        if (!viewModel.isCompactMode.value) {
            // Zero or negative amounts show no header message.
            if (viewModel.inputAmount() > BigDecimal.ZERO) {
                // The text comes from the view model's dispatch call; a non-String result would
                // throw ClassCastException at this cast.
                CalculatorMessage(
                    SimpleForeignCalculatorViewModel.dispatch(
                        arrayOf<Any?>(viewModel),
                        -597503910,
                        597503917,
                        System.identityHashCode(viewModel)
                    ) as String
                )
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        CalculatorInput()
        // Hidden while input is active, and for amounts of zero or less.
        if (!viewModel.isInputActive.value && viewModel.inputAmount() > BigDecimal.ZERO) {
            CalculatorMessage(viewModel.amountDescription())
        }
        // Extra bottom space while nothing else follows below the calculator
        Spacer(
            modifier = Modifier.height(
                (if (!viewModel.isKeypadVisible.value && viewModel.selectedMode.value == null) 28 else 16).dp
            )
        )
    }
}

// Detail rows and the notes that belong to the selected calculator mode.
@Composable
fun CalculatorDetailContent() {
    val viewModel: SimpleForeignCalculatorViewModel = hiltViewModel()

    Column {
        CalculatorRowList(
            CalculatorRow.rowsOf(
                if (viewModel.isPrimaryOption()) CalculatorOption.PRIMARY else CalculatorOption.SECONDARY,
                viewModel.isCompactMode.value
            )
        )
        // Any mode other than STANDARD, including null, gets the alternative notes.
        val notes = if (viewModel.selectedMode.value == CalculatorMode.STANDARD) {
            CalculatorNote.standardNotes()
        } else {
            CalculatorNote.alternativeNotes()
        }
        CalculatorNoteList(notes)
    }
}
