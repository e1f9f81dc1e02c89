/*
 * Handles a group pick in the group bottom sheet by moving the selected assets from the source
 * group into the picked group. The selected asset ids go to the repository's moveTask. Its
 * completion removes the moved ids from the selection, refreshes selection flags and the
 * select-all label, updates state and dismisses the sheet.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import o.ContextProvider as AppContextHolder

/**
 * onGroupSelected 콜백 — FavoriteGroupBottomSheetDialogFragment의 그룹 선택 핸들러.
 *
 * 선택한 자산을 현재 그룹에서 선택된 그룹으로 이동한다.
 */
internal class MoveToGroupHandler(
    private val fragment: FavoriteAssetModifyFragment,
    private val viewModel: FavoriteAssetModifyViewModel,
) : Function3<FavoriteGroupBottomSheetDialogFragment, Long, Boolean, Unit> {

    override fun invoke(
        sheet: FavoriteGroupBottomSheetDialogFragment,
        groupId: Long,
        aboveFirst: Boolean,
    ) {
        // 원본 그룹이 없으면 동작하지 않음
        val from = fragment.getViewModel().sourceGroupId ?: return
        val ids = viewModel.selectedAssets().map { it.assetId }
        // With nothing selected it returns early, so no move runs and the sheet stays open.
        if (ids.isEmpty()) return

        FavoriteAssetManager.instance.repository().moveTask(
            groupId = from,
            target = groupId,
            assetIds = ids,
            positionToTop = aboveFirst,
        ) { movedIds ->
            // 이동된 항목을 선택 목록에서 제거하고 화면 상태를 갱신
            viewModel.selectedIds.removeAll(movedIds)
            // For example, if 1, 2 and 3 are selected and 2 and 3 are moved, only 1 stays
            // selected; ids the repository does not report stay selected.
            viewModel.selectedIdsLiveData.value = viewModel.selectedIds
            viewModel.refreshSelection()
            viewModel.refreshFlags()
            viewModel.selectAllTextLiveData.value = AppContextHolder.context()?.getString(
                if (viewModel.isAllSelected()) R.string.unselect_all else R.string.select_all
            ).orEmpty()
            viewModel.updateState()
            sheet.dismiss()
        }
    }
}
