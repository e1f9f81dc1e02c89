/*
 * Toggles the alarm list's edit mode by updating the view model's uiState flow. It logs an
 * analytics event when the state captured at construction was not already in edit mode.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.toMutableStateList
import kotlinx.coroutines.flow.update
import o.AmplitudeTracker
import common.StockNotificationUiState

/**
 * 편집하기 클릭
 */
internal class AlarmListActionEdit(
    val fragment: StockNotificationSettingFragment,
    val state: StockNotificationUiState
) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // When edit mode is off and items is null, nothing is updated, so edit mode stays off.
        if (!viewModel.uiState.value.editMode) {
            val items = viewModel.uiState.value.items
            if (items != null) {
                // Entering edit mode: clear every checked alarm first
                for (item in items) {
                    if (item is StockNotificationUiState.ListItem.StockRow) {
                        item.isChecked.value = false
                    }
                }
                // Copying into a new state list gives the updated uiState a fresh items reference
                // alongside the flipped flag.
                val list = items.toMutableStateList()
                viewModel.uiState.update { it.copy(editMode = !it.editMode, items = list) }
            }
        } else {
            viewModel.uiState.update { it.copy(editMode = !it.editMode) }
        }
        // This checks the captured state, not the live value, so a tap made from a non-editing
        // state logs the event and a tap that leaves edit mode does not.
        if (!state.editMode) {
            fragment.amplitudeTracker.logEvent(
                "\ud3b8\uc9d1_\ud074\ub9ad",
                "\uc54c\ub9bc\uc124\uc815",
                AmplitudeTracker.EventProperties("\uc885\ubaa9\ud0ed_\uc0c1\ub2e8", "\ud3b8\uc9d1\ubc84\ud2bc")
            )
        }
    }
}
