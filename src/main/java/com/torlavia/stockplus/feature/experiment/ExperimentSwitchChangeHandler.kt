/*
 * Forwards a checked change together with the switch item's key. The cast throws
 * ClassCastException if the component is not an ExperimentSwitchItem.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentSwitchChangeHandler(
    private val function: (ExperimentUiState.SwitchKey, Boolean) -> Unit,
    private val component: ExperimentUiState.ExperimentComponent
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        function.invoke((component as ExperimentUiState.ExperimentComponent.ExperimentSwitchItem).key, p1)
    }
}
