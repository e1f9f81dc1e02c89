/*
 * Builds a plus button for the buy or sell side of the foreign order calculator, with its enabled
 * state read from a Hilt-provided view model. A tap calls the view model's increase for that mode,
 * then logs a calculator event with the mode's tracking label and the view model's option state.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel
import realtime.EventSource

// Plus button for the given mode: a box with two crossed dividers. A tap is ignored
// while the view model reports the button as disabled. Nothing is drawn for Both.
@Composable
private fun CalcSheetContent(mode: ForeignOrderMode) {
    // Returns before any composable call, so Both neither requests the view model nor emits
    // layout.
    if (mode == ForeignOrderMode.Both) return
    val viewModel = hiltViewModel<SimpleForeignCalculatorViewModel>()
    // Buy counts as disabled if either of its two flags is set, while Sell checks only its
    // disabled flag.
    val isDisabled = if (mode == ForeignOrderMode.Buy) {
        viewModel.buyIncreaseDisabled.value || viewModel.buyIncreaseBlocked.value
    } else {
        viewModel.sellIncreaseDisabled.value
    }
    val iconColor = colorResource(if (isDisabled) R.color.calculator_icon_disabled else R.color.calculator_icon)
    val onClick = onClick@{
        // The lambda uses the isDisabled value from the composition that created it.
        if (isDisabled) return@onClick
        viewModel.increase(mode)
        when (mode) {
            ForeignOrderMode.Buy -> TrackingLabel.Buy
            ForeignOrderMode.Sell -> TrackingLabel.Sell
            ForeignOrderMode.Both -> TrackingLabel.Both
        }.also {
            // The option state is read at tap time, after increase has run.
            EventLogger.instance().log(EventSource.Calculator, if (viewModel.isOptionOn()) EventOption.On else EventOption.Off, it)
        }
        // Ending with Unit gives the lambda the type () -> Unit instead of returning the label
        // from also.
        Unit
    }
    Box(
        modifier = Modifier
            .size(36.dp, 40.dp)
            .background(colorResource(R.color.calculator_button_background), RoundedCornerShape(topEnd = 4.dp, bottomEnd = 4.dp))
            .withClickAction(onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // A 12 by 1 horizontal bar and a 1 by 12 vertical bar, both centered, cross to form the
        // plus sign.
        Divider(
            modifier = Modifier
                .size(12.dp, 1.dp)
                .background(iconColor, RoundedCornerShape(1.dp))
                .align(Alignment.Center)
        )
        Divider(
            modifier = Modifier
                .size(1.dp, 12.dp)
                .background(iconColor, RoundedCornerShape(1.dp))
                .align(Alignment.Center)
        )
    }
}
