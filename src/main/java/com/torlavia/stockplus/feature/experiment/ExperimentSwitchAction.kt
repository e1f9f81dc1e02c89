/*
 * Handles a switch toggle in two passes. It first sends a tracking event chosen by the key and the
 * new value, then applies the change to the view model. Keys other than the two handled ones
 * trigger neither step.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExperimentSwitchAction(private val activity: ExperimentActivity) :
    Function2<ExperimentUiState.SwitchKey, Boolean, Unit> {
    override fun invoke(p1: ExperimentUiState.SwitchKey, p2: Boolean) {
        when (p1) {
            ExperimentUiState.SwitchKey.LARGE_SCREEN_SPLIT -> {
                // Here the event name itself carries ON or OFF. The rapid-alert event below keeps
                // one name and appends ON or OFF to its label.
                activity.moduleDependencyBridge.trackEvent(
                    if (p2) "\uc2a4\ud50c\ub9bf\ubdf0_ON" else
                        "\uc2a4\ud50c\ub9bf\ubdf0_OFF",
                    "\uc2e4\ud5d8\uc2e4",
                    "\uc2e4\ud5d8\uc2e4_\uc2a4\ud50c\ub9bf\ubdf0 \uc124\uc815"
                )
            }
            ExperimentUiState.SwitchKey.RAPID_RISE_FALL_NOTIFICATION -> {
                activity.moduleDependencyBridge.trackEvent(
                    "\uae09\ub4f1\ub77d\uc54c\ub9bc \uc124\uc815_\ud074\ub9ad",
                    "\uc2e4\ud5d8\uc2e4",
                    label = "\uc54c\ub9bc" + (if (p2) "ON" else "OFF")
                )
            }
            else -> {}
        }

        val viewModel = activity.viewModel
        when (p1) {
            ExperimentUiState.SwitchKey.RAPID_RISE_FALL_NOTIFICATION -> {
                // A toggle request that is still running is not started again
                if (viewModel.isRapidRisingFalling10MinAlarmToggling?.isActive != true) {
                    // The job is stored so the next call can check isActive. Tracking above has
                    // already run, so a toggle dropped here is still recorded.
                    viewModel.isRapidRisingFalling10MinAlarmToggling = viewModel.viewModelScope.launch {
                        viewModel.setRapidRisingFalling10MinAlarm(p2 )
                    }
                }
            }
            ExperimentUiState.SwitchKey.LARGE_SCREEN_SPLIT -> {
                viewModel.isLargeScreenSplit.set(p2)
                viewModel.splitMode.set(p2)

                // A copy of the current components has the matching switch replaced by a copy with
                // the new checked state, and update swaps that list into the state flow.
                val switch = viewModel.uiState.value.components.toMutableList().apply {
                    forEachIndexed { index, component ->
                        if (component is ExperimentUiState.ExperimentComponent.ExperimentSwitchItem &&
                            component.key == ExperimentUiState.SwitchKey.LARGE_SCREEN_SPLIT) {
                            this[index] = component.copy(isEnabled = p2)
                        }
                    }
                }

                viewModel._uiState.update { it.copy(components = switch) }
            }
            else -> {}
        }
    }
}
