/*
 * Renders two calculator sections in Compose: a row of quick options and a five-column key grid.
 * Each section is drawn only when a flag or value in a shared Hilt view model allows it, and that
 * model is passed to every item. Before rendering, both update the object-level counters
 * branchCounter and branchState, so their values depend on the order these composables run.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

object ForeignCalculatorUi {
    private var branchCounter: Int = 0
    private var branchState: Int = 0
    private var stringSeed: Long = 0L

    // Horizontal row of quick options, shown only while the model's row flag is set.
    @JvmStatic
    @Composable
    private fun QuickOptionRow(options: List<QuickOption>) {
        // Branch counters shared with the other members of this class.
        val next = branchCounter + 77
        branchState = next % 128
        // With both counters at zero, next is 77, branchState becomes 77 and the odd sum passes;
        // an even sum throws NullPointerException before any UI is emitted.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val step = branchState + 5
        // Continuing the example, step is 82, so branchCounter becomes 82.
        branchCounter = step % 128
        // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so both
        // sections and their items read and change the same state.
        val model = hiltViewModel<SimpleForeignCalculatorViewModel>()
        if (!model.isQuickRowVisible.value) {
            return
        }
        // Scrolling is disabled, so options wider than the 44 dp row cannot be reached by swiping.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(colorResource(R.color.quick_row_background)),
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = false,
        ) {
            items(options) { option ->
                QuickOptionItem(option, model)
            }
        }
    }

    // Five-column grid of calculator keys, shown only while the model has an active input.
    @JvmStatic
    @Composable
    private fun CalculatorKeyGrid(keys: List<CalculatorKey>) {
        val step = branchState + 85
        // With branchState at 77 this sets branchCounter to (77 + 85) % 128 = 34.
        branchCounter = step % 128
        val model = hiltViewModel<SimpleForeignCalculatorViewModel>()
        if (model.activeInput.value == null) {
            // On this early return the counter is overwritten again, here with (77 + 77) % 128 =
            // 26.
            branchCounter = (branchState + 77) % 128
            return
        }
        Column {
            // Without the quick option row above, a divider separates the grid.
            if (!model.isQuickRowVisible.value) {
                Divider(color = colorResource(R.color.calculator_divider))
            }
            // Scrolling is off here too, so keys fill fixed rows of five with no swiping.
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                userScrollEnabled = false,
            ) {
                items(keys) { key ->
                    CalculatorKeyItem(key, model)
                }
            }
        }
    }
}
