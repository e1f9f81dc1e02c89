package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import com.torlavia.stockplus.manager.FavoriteAssetManager

import common.ToastUtil as ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * Logs the "stop viewing" click, deletes the import holding assets tab and notifies favorite group listeners.
 */
internal class ImportHoldingStockFragmentDeleteAction(
    private val fragment: ImportHoldingStockFragment
) : () -> Unit {
    /**
     * The tab is deleted before the update event is posted, so favorite group listeners that
     * reload see the tab already gone.
     */
    override fun invoke() {
        fragment.amplitudeTracker.logEvent("삭제_클릭", "보유자산가져오기", "보유자산가져오기_주의팝업", "그만보기")
        fragment.viewModel.tabSettings.deleteImportTab()
        EventBus.getDefault().post(FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent())
        ToastUtils.showToast("보유자산 가져오기 탭을 삭제했습니다.")
    }
}
