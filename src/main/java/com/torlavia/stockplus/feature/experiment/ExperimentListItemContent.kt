package com.torlavia.stockplus.feature.experiment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import realtime.DarkMode
import realtime.ExperimentSwitchItem
import realtime.Footer
import realtime.R

internal class ExperimentListItemContent(
    private val list: List<ExperimentUiState.ExperimentComponent>,
    private val enabled: ExperimentUiState.CsPhone?,
    private val function: () -> Unit,
    private val function1: (String) -> Unit,
    private val function2: (ExperimentUiState.SwitchKey, Boolean) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // Components of any other type render nothing but still get a divider.
        when (val item = list[p2]) {
            is ExperimentUiState.ExperimentComponent.DarkMode -> DarkMode(
                item = item,
                phone = enabled,
                onDarkModeClicked = function
            )
            is ExperimentUiState.ExperimentComponent.ExperimentSwitchItem -> ExperimentSwitchItem(
                title = item.title,
                subTitle = item.value,
                isChecked = item.isChecked,
                switchChangeHandler = ExperimentSwitchChangeHandler(function2, item)
            )

            is ExperimentUiState.ExperimentComponent.Footer -> Footer(
                onClickedCs = function1
            )
            else -> Unit
        }

        // A divider follows every item except the last; on a list of 3, items 0 and 1 get one.
        if (p2 != list.size -1) {
            Divider(
                color = colorResource(id = R.color.lineNormal)
            )
        }
    }
}
