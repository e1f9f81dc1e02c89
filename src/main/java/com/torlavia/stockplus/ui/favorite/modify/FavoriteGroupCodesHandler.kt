/*
 * Handles a list of market codes picked in the group sheet. It deselects every item in those
 * markets, clears the selected groups and resets the select-all label, then refreshes the
 * selection and closes the sheet.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import o.ContextProvider as AppContextHolder

internal class FavoriteGroupCodesHandler(
    private val model: FavoriteAssetModifyViewModel,
    private val fragment: FavoriteGroupBottomSheetDialogFragment,
) : Function1<List<String>, Unit> {
    override fun invoke(codes: List<String>) {
        model.items
            .filter { item -> codes.contains(item.marketCode) }
            .forEach { item -> item.selected = false }

        model.selectedGroupsLiveData.value = null
        // The label is chosen after deselection, so it reflects the new state.
        val textRes =
            if (model.isAllSelected()) R.string.unselect_all
            else R.string.select_all
        // Falls back to an empty label when no activity is current.
        model.selectAllTextLiveData.value =
            AppContextHolder.currentActivity()?.getString(textRes) ?: ""

        model.refreshSelection()
        fragment.dismiss()
    }
}
