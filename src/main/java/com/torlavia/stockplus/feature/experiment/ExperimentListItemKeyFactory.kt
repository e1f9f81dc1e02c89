/*
 * Builds an index's key by passing the index and list[p1] to the function. An out-of-range index
 * throws.
 */
package com.torlavia.stockplus.feature.experiment

internal class ExperimentListItemKeyFactory(
    private val function: ((Int, ExperimentUiState.ExperimentComponent) -> Any),
    private val list: List<ExperimentUiState.ExperimentComponent>
) : (Int) -> Any {
    override fun invoke(p1: Int) = function(p1, list[p1])
}
