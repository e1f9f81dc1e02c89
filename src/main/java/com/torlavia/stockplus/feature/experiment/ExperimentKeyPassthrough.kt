/*
 * Ignores the index and returns the component itself, which the list builder uses as the item key.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentKeyPassthrough : (Int, ExperimentUiState.ExperimentComponent) -> Any {
    override fun invoke(p1: Int, p2: ExperimentUiState.ExperimentComponent) = p2
}
