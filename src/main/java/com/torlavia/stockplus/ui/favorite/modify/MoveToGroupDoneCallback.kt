/*
 * After assets are moved to another group, drops them from the selection, refreshes the selection
 * state and select-all label, then closes the group bottom sheet.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import o.ContextProvider as AppContextHolder

/**
 * 그룹 이동 완료 후 선택 상태를 갱신하고 바텀시트를 닫는다.
 */
internal class MoveToGroupDoneCallback(
    private val viewModel: FavoriteAssetModifyViewModel,
    private val bottomSheet: FavoriteGroupBottomSheetDialogFragment,
) : Function1<List<Long>, Unit> {

    override fun invoke(movedIds: List<Long>) {
        // 이동된 항목을 선택 목록에서 제거
        viewModel.selectedIds.removeAll { it in movedIds }
        // Setting the same collection again makes LiveData notify observers of the changed
        // selection.
        viewModel.selectedIdsLiveData.value = viewModel.selectedIds
        viewModel.refreshSelection()
        viewModel.refreshFlags()
        // The label is unselect_all while everything is still selected and select_all otherwise; a
        // null context gives an empty string.
        viewModel.selectAllTextLiveData.value = AppContextHolder.context()?.getString(
            if (viewModel.isAllSelected()) R.string.unselect_all else R.string.select_all
        ).orEmpty()
        viewModel.updateState()
        bottomSheet.dismiss()
    }
}
