/*
 * Runs the same move flow through the repository's moveTaskWithFrom. The source group and selected
 * asset ids are read through fragment.getViewModel(), while the completion updates the viewModel
 * field's selection, flags and select-all label before dismissing the sheet.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import o.ContextProvider as AppContextHolder

/**
 * 그룹 선택 시 fragment 의 ViewModel 에서 선택된 자산을 원본 그룹에서 대상 그룹으로 이동한다.
 */
internal class MoveToGroupHandler2(
    private val fragment: FavoriteAssetModifyFragment,
    private val viewModel: FavoriteAssetModifyViewModel,
) : Function3<FavoriteGroupBottomSheetDialogFragment, Long, Boolean, Unit> {

    override fun invoke(sheet: FavoriteGroupBottomSheetDialogFragment, groupId: Long, aboveFirst: Boolean) {
        // 원본 그룹이 없으면 동작하지 않음
        val from = fragment.getViewModel().sourceGroupId ?: return
        val ids = fragment.getViewModel().selectedAssets().map { it.assetId }
        // An empty selection returns before any repository call, leaving the sheet open.
        if (ids.isEmpty()) return
        FavoriteAssetManager.instance.repository().moveTaskWithFrom(
            fromGroupId = from,
            target = groupId,
            assetIds = ids,
            positionToTop = aboveFirst,
        ) { done ->
            viewModel.selectedIds.removeAll(done)
            // done holds the ids the repository reports as moved, and only those leave the
            // selection; setting the same collection again makes LiveData notify observers.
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
