/*
 * Handles a sort pick: logs it for analytics, then applies it through the view model unless a sort
 * job is still running.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort
import kotlinx.coroutines.launch

class SortSelectListener internal constructor(
    private val fragment: FavoriteAssetGroupFragment,
) : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
    override fun onItemSelected(position: Int) {
        val stockCategory = if (fragment.viewModel.isBlockType) {
            "(블록형)관심종목"
        } else {
            "(리스트형)관심종목"
        }
        // The same position indexes titles() and fromIndex, so both lists must share one order.
        fragment.amplitudeTracker.trackEvent("정렬_클릭", stockCategory, "정렬설정_바텀시트", FavoriteAssetSort.titles()[position])

        val sort = FavoriteAssetSort.fromIndex(position)
        val vm = fragment.viewModel
        // Only start a new sort update when none is running
        val job = vm.sortJob
        // A pick made while the last job is active is dropped, not queued.
        if (job == null || !job.isActive) {
            vm.sortJob = vm.viewModelScope.launch { updateSort(sort, vm) }
        }
    }
}

/** The sort picked in the sheet is applied to the page's rows. */
internal suspend fun updateSort(sort: FavoriteAssetSort, vm: FavoriteAssetGroupViewModel) = vm.applySort(sort)
