/*
 * Composes ExperimentScreen with the Scaffold's content padding and the current UI state, and
 * wires in the settings, switch and link actions.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class ExperimentContentSlot(
    private val activity: ExperimentActivity,
    private val state: State<ExperimentUiState>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(p1: PaddingValues) {
        // Reading state.value inside this composable makes it recompose whenever the state
        // changes, and new action objects are built on each pass.
        activity.ExperimentScreen(
            p1,
            state.value.components,
            state.value.selection,
            ExperimentSettingClickAction(activity),
            ExperimentSwitchAction(activity),
            ExperimentCsLinkAction(activity)
        )
    }
}
