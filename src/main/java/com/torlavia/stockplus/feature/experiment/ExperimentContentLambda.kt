/*
 * Captures the padding, the component list, the DarkModeSelector and three callbacks, and passes
 * them to the activity's ExperimentScreen when composed. The callbacks go in constructor order:
 * the no-argument callback, then the switch callback, then the string callback.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class ExperimentContentLambda(
    private val activity: ExperimentActivity,
    private val values: PaddingValues,
    private val list: List<ExperimentUiState.ExperimentComponent>,
    private val enabled: ExperimentUiState.DarkModeSelector?,
    private val function: () -> Unit,
    private val function1: (ExperimentUiState.SwitchKey, Boolean) -> Unit,
    private val function2: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.ExperimentScreen(
            values,
            list,
            enabled,
            function,
            function1,
            function2
        )
    }
}
