/*
 * Draws the minus button of the foreign calculator stepper. The calculator mode decides whether
 * the button is drawn, which view-model flags disable it, and which analytics event a click logs.
 * The view model supplies the disabled state, carries out the decrease and reports the toggle
 * state sent with each event.
 */
@file:JvmName("SimpleForeignCalculatorViews")

package app

import shared.CalculatorMode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel

@Composable
private fun DecreaseButton(
    mode: CalculatorMode
) {
    // This mode has no decrease button.
    if (mode == CalculatorMode.NO_STEPPER) {
        // Returning here, before hiltViewModel is called, means this mode never looks up the view
        // model.
        return
    }

    val viewModel = hiltViewModel<SimpleForeignCalculatorViewModel>()
    val isDisabled =
        if (mode == CalculatorMode.DUAL_LIMIT) {
            // In DUAL_LIMIT the button is disabled if either flag is set: when isMinimumReached is
            // false, isLowerLimitReached decides, so false and true gives disabled.
            val value = viewModel.isMinimumReached.value
            if (!value) {
                viewModel.isLowerLimitReached.value
            } else {
                value
            }
        } else {
            // Every mode other than DUAL_LIMIT relies on this single flag.
            viewModel.isDecreaseDisabled.value
        }

    // The icon colour is driven by the same isDisabled value that blocks clicks, so the look and
    // the behaviour match.
    val colorResource = androidx.compose.ui.res.colorResource(
        if (isDisabled) {
            R.color.stepper_icon_disabled
        } else R.color.stepper_icon_enabled
    )

    // Only the start corners are rounded, on a 36 by 40 dp surface.
    val buttonModifier = ModifierExtensions.ClickableModifiers(
        Modifier
            .size(36.dp, 40.dp)
            .background(
                shape = RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 4.dp
                ),
                color = androidx.compose.ui.res.colorResource(R.color.stepper_button_background)
            ),

        onClick = {
            if (!isDisabled) {

                // A click while disabled falls through and does nothing, so neither the decrease
                // nor the event happens.
                viewModel.decrease(mode)

                val eventName = when (mode) {
                    CalculatorMode.DUAL_LIMIT -> CalculatorEvent.DECREASE_DUAL_LIMIT
                    CalculatorMode.SINGLE_LIMIT -> CalculatorEvent.DECREASE_SINGLE_LIMIT
                    CalculatorMode.NO_STEPPER -> CalculatorEvent.DECREASE_NO_STEPPER
                }

                // The toggle state is sent as ON or OFF alongside the mode-specific event.
                AnalyticsManager.getTracker().logEvent(
                    AnalyticsScreen.SIMPLE_FOREIGN_CALCULATOR,
                    if (viewModel.isToggleOn()) PropertiesProvider.ON else PropertiesProvider.OFF,
                    eventName
                )
            }
        }
    )

    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Minus sign drawn as a short horizontal bar.
        Divider(
            modifier = Modifier
                .size(12.dp, 1.dp)
                .background(
                    shape = RoundedCornerShape(1.dp),
                    color = colorResource
                )
                .align(Alignment.Center)
        )
    }
}
