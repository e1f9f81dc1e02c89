package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.greenrobot.eventbus.EventBus

/**
 * 관심그룹 선택 핸들러.
 *
 * 선택 상태를 초기화하고 선택된 그룹을 불러온 뒤 그룹 선택 이벤트를 전송한다.
 */
internal class FavoriteGroupSelectHandler(
    private val viewModel: FavoriteAssetModifyViewModel,
) : Function1<Long, Unit> {
    override fun invoke(id: Long) {
        // The selection is cleared first so ids from the previous group do not carry over.
        FavoriteAssetModifyViewModel.resetSelection(viewModel)
        viewModel.viewModelScope.launch {
            // The load runs asynchronously, so the event below is posted before it finishes.
            viewModel.loadGroup(id, true, null)
        }
        EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(id))
    }
}
