/*
 * Renders one lazy-list row for an index. It picks a composable by component type and draws a
 * divider below every row except the last.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import o.ExperimentListDarkMode as DarkMode
import o.ExperimentListFooter as Footer
import o.ExperimentListSwitch as ExperimentSwitchItem
import realtime.R

internal class ExperimentListItemContent(
    private val list: List<ExperimentUiState.ExperimentComponent>,
    private val enabled: ExperimentUiState.DarkModeSelector?,
    private val function: () -> Unit,
    private val function1: (String) -> Unit,
    private val function2: (ExperimentUiState.SwitchKey, Boolean) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // Dark-mode rows get the selector and the click callback. Switch rows get their checked
        // state, their title and description resources, and a handler bound to their key. The
        // footer gets the string callback, and any other type draws nothing.
        when (val item = list[p2]) {
            is ExperimentUiState.ExperimentComponent.DarkMode -> DarkMode(
                darkMode = item,
                item = enabled,
                onClick = function
            )
            is ExperimentUiState.ExperimentComponent.ExperimentSwitchItem -> ExperimentSwitchItem(
                checked = item.isEnabled,
                title = item.titleRes,
                description = item.descriptionRes,
                onCheckedChange = ExperimentSwitchChangeHandler(function2, item)
            )

            is ExperimentUiState.ExperimentComponent.Footer -> Footer(
                onResultClick = function1
            )
            else -> Unit
        }

        // For example, with three components, indices 0 and 1 get a divider and index 2 does not.
        // A row of an unmatched type still gets a divider unless it is last.
        if (p2 != list.size -1) {
            Divider(
                color = colorResource(id = R.color.lineNormal)
            )
        }
    }
}
