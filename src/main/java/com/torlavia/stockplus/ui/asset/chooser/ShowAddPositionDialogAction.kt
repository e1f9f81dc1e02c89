/*
 * Callable that opens a radio-style bottom sheet listing the given position labels, with index
 * preselected. The chosen position is written back to the view model as an add-to-front flag.
 */
package com.torlavia.stockplus.ui.asset.chooser

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog

internal class ShowAddPositionDialogAction(
    private val items: List<String>,
    private val index: Int,
    private val activity: AssetChooserActivity
) : () -> Unit {
    override fun invoke() {
        // Labels are wrapped in their original order, so each returned position matches its entry
        // in items.
        SimpleListSelectBottomSheetDialog.newInstance(
            title = "추가 위치",
            items = items.map { SimpleListSelectBottomSheetDialog.ItemList(it) },
            itemViewType = SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
            selectedPosition = index,
            onCancel = {},
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                // Position 0 sets the flag true, and any other position, such as 1, sets it false.
                // Cancelling changes nothing.
                override fun onItemSelected(position: Int) {
                    // The first option adds the items at the front
                    AssetChooserActivity.getViewModel(activity).setAddToFront(position == 0)
                }
            }
        ).show(activity.supportFragmentManager, "dialog_simple_list_select_bottomsheet")
    }
}
