/*
 * Stores the option picked in the memo bottom sheet as the UI state's selected value.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog

import kotlinx.coroutines.flow.update

internal class ItemPickerCallback(
    private val activity: AlarmModifyActivity,
) : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
    override fun onItemSelected(position: Int) = activity.run {
        viewModel.mutableState.update {
            it.copy(
                // 0번 항목을 고르면 빈 값으로 설정
                selected = if (position == 0) {
                    ""
                } else {
                    // Any other position takes the option at that index, so position 3 selects
                    // options[3].
                    viewModel.mutableState.value.options[position]
                },
            )
        }
    }
}
