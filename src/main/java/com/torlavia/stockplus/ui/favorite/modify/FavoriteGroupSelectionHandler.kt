/*
 * Handles the group sheet's confirm action by asking FavoriteAssetManager for groups matching the
 * filter's codes, the account and the all-selected flag. All work happens inside the result
 * callback. There it deselects items whose market code equals a returned group code, clears the
 * selected groups, resets the select-all label and refreshes the selection.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import o.ContextProvider as AppContextHolder
import realtime.FavoriteGroupSelection

internal class FavoriteGroupSelectionHandler(
    private val request: FavoriteAssetModifyViewModel.GroupFilter,
    private val model: FavoriteAssetModifyViewModel,
) : Function3<FavoriteGroupBottomSheetDialogFragment, Long, Boolean, Unit> {
    override fun invoke(
        fragment: FavoriteGroupBottomSheetDialogFragment,
        accountId: Long,
        isAllSelected: Boolean,
    ) {
        FavoriteAssetManager.request(
            accountId = accountId,
            codes = request.codes,
            isAllSelected = isAllSelected,
        ) { _, selectedGroups ->
            val selectable = selectedGroups.map(FavoriteGroupSelection::group)
            // Group codes are matched against item.marketCode, not item.code.
            val selectedGroupCodes = selectable.map(FavoriteGroup::code)

            val filteredItems = model.items
                .filter { item -> selectedGroupCodes.contains(item.marketCode) }

            filteredItems.forEach { item -> item.selected = false }
            model.selectedGroupsLiveData.value = null
            // The label is picked after the deselection above, so isAllSelected sees the updated
            // flags.
            val textRes =
                if (model.isAllSelected()) R.string.unselect_all
                else R.string.select_all
            model.selectAllTextLiveData.value =
                AppContextHolder.currentActivity()?.getString(textRes) ?: ""

            model.refreshSelection()
            // The sheet is dismissed only once the request's result has arrived and been applied.
            fragment.dismiss()
        }
    }
}
