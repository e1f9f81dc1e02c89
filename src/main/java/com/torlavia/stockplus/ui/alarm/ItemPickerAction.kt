/*
 * Opens a radio-button bottom sheet listing the UI state's memo options, with the current memo
 * text preselected, and routes the user's choice to ItemPickerCallback.
 */
package com.torlavia.stockplus.ui.alarm

import android.view.View

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog

import o.ChartScreenBinding
import common.ScreenTracker

internal class ItemPickerAction(
    private val activity: AlarmModifyActivity,
    private val binding: ChartScreenBinding,
) : (View) -> Unit {
    override fun invoke(view: View) = activity.run {
        ScreenTracker.trackScreen(this)
        val currentState = viewModel.uiState.value
        // Empty memo text preselects row 0; otherwise the row matching the text is used, and
        // indexOf gives -1 when the text is not among the options.
        val currentSelectedIndex = if (binding.memoInput.text.toString().isNotEmpty()) currentState.options.indexOf(binding.memoInput.text.toString()) else 0

        val itemList = currentState.options.map { SimpleListSelectBottomSheetDialog.ItemList(it) }
        val itemSelectDialog = SimpleListSelectBottomSheetDialog.newInstance(
            title = "메모",
            items = itemList,
            itemViewType = SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
            null,
            selectedPosition = currentSelectedIndex,
            listener = ItemPickerCallback(activity),
        )
        itemSelectDialog.show(supportFragmentManager, null)
    }
}
